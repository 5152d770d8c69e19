package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;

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
    subcomponents = ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeCheckoutUploadViewModel {
    private ViewModelModule_ContributeCheckoutUploadViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(CheckoutUploadViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutUploadViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface CheckoutUploadViewModelSubcomponent extends AndroidInjector<CheckoutUploadViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutUploadViewModel> {}
    }
}
