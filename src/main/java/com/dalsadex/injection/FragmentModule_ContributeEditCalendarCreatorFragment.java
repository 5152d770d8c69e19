/*
 * Wires EditCalendarCreatorFragment into dagger-android: when one is injected, its class finds
 * this factory in the injector map, and the factory's create builds the subcomponent that injects
 * it.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.EditCalendarCreatorFragment;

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
    subcomponents = FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeEditCalendarCreatorFragment {
  private FragmentModule_ContributeEditCalendarCreatorFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EditCalendarCreatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditCalendarCreatorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditCalendarCreatorFragmentSubcomponent extends AndroidInjector<EditCalendarCreatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCalendarCreatorFragment> {}
  }
}
