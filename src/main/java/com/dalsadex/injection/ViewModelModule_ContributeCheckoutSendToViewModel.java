package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;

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
    subcomponents = ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeCheckoutSendToViewModel {
    private ViewModelModule_ContributeCheckoutSendToViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(CheckoutSendToViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutSendToViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface CheckoutSendToViewModelSubcomponent extends AndroidInjector<CheckoutSendToViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutSendToViewModel> {}
    }
}
