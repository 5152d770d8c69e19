/*
 * Lets dagger-android inject EditPhotobookCreatorFragment: the subcomponent's factory is bound
 * into the class-keyed injector map, and its create(instance) builds a subcomponent whose inject
 * fills that fragment's members.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.EditPhotobookCreatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeEditPhotobookCreatorFragment {
  private FragmentModule_ContributeEditPhotobookCreatorFragment() {}

  /**
   * Keyed by EditPhotobookCreatorFragment's exact class, so a subclass instance does not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPhotobookCreatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotobookCreatorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPhotobookCreatorFragmentSubcomponent extends AndroidInjector<EditPhotobookCreatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhotobookCreatorFragment> {}
  }
}
