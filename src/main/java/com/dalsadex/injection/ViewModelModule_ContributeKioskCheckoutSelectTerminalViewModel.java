/*
 * Binds an injector factory for KioskCheckoutSelectStoreViewModel into the dagger.android map
 * keyed by class, together with a subcomponent that injects one such instance.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel {
  private ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel() {}

  /**
   * The map key is KioskCheckoutSelectStoreViewModel, the type the subcomponent injects. Dagger
   * rejects a second binding with the same key in the same graph as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(KioskCheckoutSelectStoreViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskCheckoutSelectStoreViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface KioskCheckoutSelectStoreViewModelSubcomponent extends AndroidInjector<KioskCheckoutSelectStoreViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskCheckoutSelectStoreViewModel> {}
  }
}
