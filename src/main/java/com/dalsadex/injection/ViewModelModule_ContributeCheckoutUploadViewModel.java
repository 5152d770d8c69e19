/*
 * Bundles a nested raw AndroidInjector interface and Factory with an abstract method that takes
 * that Factory and returns AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutUploadViewModel {
    private ViewModelModule_ContributeCheckoutUploadViewModel() {
    }

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CheckoutUploadViewModelSubcomponent.Factory builder);


    public interface CheckoutUploadViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * Without type arguments, create accepts any Object and returns a raw AndroidInjector.
         */
        interface Factory extends AndroidInjector
        .Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
