package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds only the binding declaration. The private constructor prevents any instance.
 */
@Module(
    subcomponents = ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeCheckoutPaymentViewModel {
    private ViewModelModule_ContributeCheckoutPaymentViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(CheckoutPaymentViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutPaymentViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface CheckoutPaymentViewModelSubcomponent extends AndroidInjector<CheckoutPaymentViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutPaymentViewModel> {}
    }
}
