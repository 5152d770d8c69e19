package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributePricesConfigService {
    private ServiceModule_ContributePricesConfigService() {
    }

    /**
     * Binds the subcomponent factory so it can be looked up as an AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PricesConfigServiceSubcomponent.Factory builder);


    public interface PricesConfigServiceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
