/*
 * Lets RedeemCreditsFragment get field injection: its subcomponent's factory enters the map of
 * AndroidInjector factories under RedeemCreditsFragment.class, where it is looked up when the
 * fragment is injected.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.RedeemCreditsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component; without it the
 * Factory below has no provider.
 */
@Module(
    subcomponents = FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRedeemCreditsFragment {
  private FragmentModule_ContributeRedeemCreditsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RedeemCreditsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedeemCreditsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RedeemCreditsFragmentSubcomponent extends AndroidInjector<RedeemCreditsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemCreditsFragment> {}
  }
}
