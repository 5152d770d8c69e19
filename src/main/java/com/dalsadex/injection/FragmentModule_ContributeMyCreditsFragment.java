/*
 * Declares a raw-typed AndroidInjector subinterface whose inject and create accept any Object, and
 * an abstract method typed to take that factory and give back an AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeMyCreditsFragment {
    private FragmentModule_ContributeMyCreditsFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCreditsFragmentSubcomponent.Factory builder);

    public interface MyCreditsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
