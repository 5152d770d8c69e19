/*
 * Pairs a splash subcomponent interface with an abstract method that widens its Factory to the raw
 * AndroidInjector.Factory type.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Module bindings for activities injected in application
 */
public abstract class ActivityModule_ContributeSplashActivity {

    private ActivityModule_ContributeSplashActivity() {}

    /**
     * This method has no body, and its parameter type ties the splash subcomponent's Factory to
     * the general AndroidInjector.Factory return type.
     */
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    public interface SplashActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
