/*
 * Wires KioskCheckoutViewModel into dagger.android member injection through a class-keyed map
 * entry that points at the factory of a one-instance subcomponent.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeKioskCheckoutViewModel {
  /**
   * The private constructor keeps the module from being instantiated; Dagger needs no instance for
   * its abstract binding.
   */
  private ViewModelModule_ContributeKioskCheckoutViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(KioskCheckoutViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskCheckoutViewModelSubcomponent.Factory builder);

  /**
   * Built by its factory around a single KioskCheckoutViewModel, which its inject call then fills.
   */
  @Subcomponent
  public interface KioskCheckoutViewModelSubcomponent extends AndroidInjector<KioskCheckoutViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskCheckoutViewModel> {}
  }
}
