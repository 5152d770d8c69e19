/*
 * Wires EditPostcardViewFragment into dagger-android: when one is injected, its class finds this
 * factory in the injector map, and the factory's create builds the subcomponent that injects it.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.EditPostcardViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@Module(
    subcomponents = FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeEditPostcardViewFragment {
  private FragmentModule_ContributeEditPostcardViewFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPostcardViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPostcardViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPostcardViewFragmentSubcomponent extends AndroidInjector<EditPostcardViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPostcardViewFragment> {}
  }
}
