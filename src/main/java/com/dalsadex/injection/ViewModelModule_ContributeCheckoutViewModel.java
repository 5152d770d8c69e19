package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds only the binding declaration. The private constructor prevents instances.
 */
@Module(
    subcomponents = ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeCheckoutViewModel {
    private ViewModelModule_ContributeCheckoutViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(CheckoutViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface CheckoutViewModelSubcomponent extends AndroidInjector<CheckoutViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutViewModel> {}
    }
}
