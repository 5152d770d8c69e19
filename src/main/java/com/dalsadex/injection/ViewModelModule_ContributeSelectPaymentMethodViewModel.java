package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the select payment method view model subcomponent.
 */
@Module(
    subcomponents = ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeSelectPaymentMethodViewModel {

    /**
     * The constructor is private and the class is abstract, so it is never instantiated and exists
     * only to declare the binding.
     */
    private ViewModelModule_ContributeSelectPaymentMethodViewModel() {

    }

    /**
     * The select payment method subcomponent's factory is exposed as a plain
     * AndroidInjector.Factory, so callers need no specific type.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectPaymentMethodViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPaymentMethodViewModelSubcomponent.Factory builder);

    @Subcomponent
    public interface SelectPaymentMethodViewModelSubcomponent extends AndroidInjector<SelectPaymentMethodViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectPaymentMethodViewModel> {}
    }
}
