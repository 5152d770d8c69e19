/*
 * Declares an abstract binding from FnacCheckoutPaymentFragmentSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares the nested subcomponent interface, whose inject and
 * create accept any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FnacUIModule for the Fnac checkout payment fragment.
 */
public abstract class FnacUIModule_ContributeFnacCheckoutPaymentFragment {
    private FnacUIModule_ContributeFnacCheckoutPaymentFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FnacCheckoutPaymentFragmentSubcomponent.Factory builder);

    /**
     * Its raw AndroidInjector supertype means inject(Object) takes any instance, not only a
     * fragment.
     */
    public interface FnacCheckoutPaymentFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
