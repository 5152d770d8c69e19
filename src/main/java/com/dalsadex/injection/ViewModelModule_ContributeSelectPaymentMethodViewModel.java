/*
 * Links the select payment method subcomponent's Factory, which creates an AndroidInjector from an
 * instance, to the general AndroidInjector.Factory type through an abstract method.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the select payment method view model subcomponent.
 */
public abstract class ViewModelModule_ContributeSelectPaymentMethodViewModel {

    /**
     * The private constructor keeps code outside this class from creating or extending it.
     */
    private ViewModelModule_ContributeSelectPaymentMethodViewModel() {

    }

    abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(SelectPaymentMethodViewModelSubcomponent.Factory builder);

    public interface SelectPaymentMethodViewModelSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
