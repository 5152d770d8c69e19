/*
 * Declares an abstract binding from HomeProfileTabFragmentSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares the subcomponent interface, whose inject and create
 * accept any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FnacUIModule for the home profile tab fragment.
 */
public abstract class FnacUIModule_ContributeHomeProfileTabFragment {
    private FnacUIModule_ContributeHomeProfileTabFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeProfileTabFragmentSubcomponent.Factory builder);

    /**
     * The raw AndroidInjector supertype leaves the injected type unchecked at compile time.
     */
    public interface HomeProfileTabFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
