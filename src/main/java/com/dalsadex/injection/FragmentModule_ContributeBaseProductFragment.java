/*
 * Declares an abstract binding from BaseProductFragmentSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares that subcomponent interface, whose inject and create
 * take any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FragmentModule for the base product fragment.
 */
public abstract class FragmentModule_ContributeBaseProductFragment {
    private FragmentModule_ContributeBaseProductFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseProductFragmentSubcomponent.Factory builder);

    /**
     * The raw supertype leaves the injected type unchecked.
     */
    public interface BaseProductFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
