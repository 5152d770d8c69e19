/*
 * Binds the factory of a one-instance injector subcomponent for RateDialogViewModel into the
 * dagger.android map, keyed by RateDialogViewModel.class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.RateDialogViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeRateDialogViewModel {
  /**
   * Only the abstract binding is used; the private constructor rules out instances of the module.
   */
  private ViewModelModule_ContributeRateDialogViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(RateDialogViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateDialogViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface RateDialogViewModelSubcomponent extends AndroidInjector<RateDialogViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateDialogViewModel> {}
  }
}
