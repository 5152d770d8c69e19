/*
 * Pairs a select-payment-method subcomponent interface with an abstract method that widens its
 * Factory to the raw AndroidInjector.Factory type.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSelectPaymentMethodActivity {

    private ActivityModule_ContributeSelectPaymentMethodActivity() {}

    abstract AndroidInjector.Factory bindAndroidInjectorFactory(SelectPaymentMethodActivitySubcomponent.Factory builder);

    public interface SelectPaymentMethodActivitySubcomponent extends AndroidInjector {
        /**
         * Because AndroidInjector is used raw, inject accepts any Object, so the compiler does not
         * catch a wrongly typed instance here.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
