/*
 * Wires ConfigureRelayPointAddressFragment into dagger-android: when one is injected, its class
 * finds this factory in the injector map, and the factory's create builds the subcomponent that
 * injects it.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.ConfigureRelayPointAddressFragment;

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
    subcomponents = FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeConfigureRelayPointAddressFragment {
  private FragmentModule_ContributeConfigureRelayPointAddressFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfigureRelayPointAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfigureRelayPointAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfigureRelayPointAddressFragmentSubcomponent extends AndroidInjector<ConfigureRelayPointAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfigureRelayPointAddressFragment> {}
  }
}
