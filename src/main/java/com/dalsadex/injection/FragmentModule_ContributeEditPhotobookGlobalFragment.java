/*
 * Registers the injector for EditPhotobookGlobalFragment: the map entry under its class supplies
 * this subcomponent factory, and create(instance) returns an injector built for that one fragment.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.EditPhotobookGlobalFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeEditPhotobookGlobalFragment {
  private FragmentModule_ContributeEditPhotobookGlobalFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPhotobookGlobalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotobookGlobalFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPhotobookGlobalFragmentSubcomponent extends AndroidInjector<EditPhotobookGlobalFragment> {
    /**
     * create receives the fragment being injected, which becomes available as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhotobookGlobalFragment> {}
  }
}
