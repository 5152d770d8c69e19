/*
 * Wires KioskCheckoutSummaryFragment into dagger-android: when one is injected, its class finds
 * this factory in the injector map, and the factory's create builds the subcomponent that injects
 * it.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.KioskCheckoutSummaryFragment;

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
    subcomponents = FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeKioskCheckoutSummaryFragment {
  private FragmentModule_ContributeKioskCheckoutSummaryFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(KioskCheckoutSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskCheckoutSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KioskCheckoutSummaryFragmentSubcomponent extends AndroidInjector<KioskCheckoutSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskCheckoutSummaryFragment> {}
  }
}
