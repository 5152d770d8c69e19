/*
 * Declares an abstract binding from CheckoutPaymentFragmentSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares the nested subcomponent interface, whose inject and
 * create accept any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FragmentModule for the checkout payment fragment.
 */
public abstract class FragmentModule_ContributeCheckoutPaymentFragment {
    private FragmentModule_ContributeCheckoutPaymentFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutPaymentFragmentSubcomponent.Factory builder);

    /**
     * Through the raw AndroidInjector supertype, inject takes any Object rather than a fragment
     * type.
     */
    public interface CheckoutPaymentFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
