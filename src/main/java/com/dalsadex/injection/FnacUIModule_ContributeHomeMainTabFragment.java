/*
 * Declares an abstract binding from HomeMainTabFragmentSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares that subcomponent interface, with inject and create
 * typed on Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FnacUIModule for the home main tab fragment.
 */
public abstract class FnacUIModule_ContributeHomeMainTabFragment {
    private FnacUIModule_ContributeHomeMainTabFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeMainTabFragmentSubcomponent.Factory builder);

    /**
     * Because the supertype is raw, inject accepts any Object.
     */
    public interface HomeMainTabFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
