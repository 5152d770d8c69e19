/*
 * Contributes field injection for RedeemCreditsViewModel: dagger.android finds the factory in the
 * class-keyed map, builds the subcomponent around the instance and calls inject.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeRedeemCreditsViewModel {
  private ViewModelModule_ContributeRedeemCreditsViewModel() {}

  /**
   * Dagger rejects, at build time, a second entry with the RedeemCreditsViewModel key in the same
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(RedeemCreditsViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedeemCreditsViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface RedeemCreditsViewModelSubcomponent extends AndroidInjector<RedeemCreditsViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemCreditsViewModel> {}
  }
}
