/*
 * Pairs a settings subcomponent interface with an abstract method that widens its Factory to the
 * raw AndroidInjector.Factory type.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSettingsActivity {

    /**
     * The private constructor keeps the class from being instantiated, since it only carries
     * declarations.
     */
    private ActivityModule_ContributeSettingsActivity() {}

    abstract AndroidInjector.Factory bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

    public interface SettingsActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
