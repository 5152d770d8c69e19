/*
 * Declares a raw AndroidInjector interface, its nested Factory, and an abstract method that
 * receives that Factory and is typed to return AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutPaymentViewModel {
    private ViewModelModule_ContributeCheckoutPaymentViewModel() {
    }

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CheckoutPaymentViewModelSubcomponent.Factory builder);


    /**
     * Raw type, so inject accepts any Object.
     */
    public interface CheckoutPaymentViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector
        .Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
