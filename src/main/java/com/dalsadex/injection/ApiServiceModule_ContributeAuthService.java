package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by ApiServiceModule for the auth service.
 */
public abstract class ApiServiceModule_ContributeAuthService {
    private ApiServiceModule_ContributeAuthService() {
    }

    /**
     * Has no body. It only declares that the nested subcomponent factory serves as an untyped
     * AndroidInjector factory.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InjectionsSubcomponent.Factory builder);

    /**
     * Raw types let inject accept any Object, so a wrong target type is not caught at compile
     * time.
     */
    public interface InjectionsSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
