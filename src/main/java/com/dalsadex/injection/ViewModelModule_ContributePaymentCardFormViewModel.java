/*
 * Contributes a dagger.android injector for PaymentCardFormViewModel. Its subcomponent, a child of
 * the installing component, is made by a factory that is bound into the map keyed by class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributePaymentCardFormViewModel {
  private ViewModelModule_ContributePaymentCardFormViewModel() {}

  /**
   * Lookups match PaymentCardFormViewModel exactly, so an instance of a subclass finds no entry
   * under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentCardFormViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentCardFormViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentCardFormViewModelSubcomponent extends AndroidInjector<PaymentCardFormViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentCardFormViewModel> {}
  }
}
