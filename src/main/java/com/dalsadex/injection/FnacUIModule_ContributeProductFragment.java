/*
 * Declares an abstract binding from ProductFragmentSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares that subcomponent interface, whose inject and create
 * take any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FnacUIModule for the product fragment.
 */
public abstract class FnacUIModule_ContributeProductFragment {
    private FnacUIModule_ContributeProductFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductFragmentSubcomponent.Factory builder);

    /**
     * The raw supertype makes inject accept any instance.
     */
    public interface ProductFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
