/*
 * Links the settings subcomponent's nested Factory, which creates an AndroidInjector for an
 * instance, to the general AndroidInjector.Factory type via one abstract method.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the settings view model subcomponent.
 */
public abstract class ViewModelModule_ContributeSettingsViewModel {

    private ViewModelModule_ContributeSettingsViewModel() {

    }

    abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(SettingsViewModelSubcomponent.Factory builder);

    public interface SettingsViewModelSubcomponent extends AndroidInjector {

        /**
         * Raw types: any Object is accepted here, with no compile-time check on its class.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }

}
