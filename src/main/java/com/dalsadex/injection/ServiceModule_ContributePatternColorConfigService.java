/*
 * Declares an abstract method that maps a nested subcomponent factory to AndroidInjector.Factory,
 * and that nested raw-typed injector interface, whose inject and create both accept any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributePatternColorConfigService {
    private ServiceModule_ContributePatternColorConfigService() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PatternColorConfigServiceSubcomponent.Factory builder);

    public interface PatternColorConfigServiceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
