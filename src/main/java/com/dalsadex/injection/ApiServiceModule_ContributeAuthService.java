/*
 * Registers a subcomponent factory for injecting AuthService.Injections. The @Binds method puts
 * InjectionsSubcomponent.Factory into the AndroidInjector factory map under the
 * AuthService.Injections class key. The private constructor means the class is used only for its
 * declarations, never instantiated.
 */
package com.dalsadex.injection;

import com.dalsadex.service.AuthService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by ApiServiceModule for the auth service.
 */
@Module(
    subcomponents = ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.class
)
public abstract class ApiServiceModule_ContributeAuthService {
    private ApiServiceModule_ContributeAuthService() {
    }

    /**
     * The class key must match the injected object's class for the map lookup to reach this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthService.Injections.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InjectionsSubcomponent.Factory builder);

    @Subcomponent
    public interface InjectionsSubcomponent extends AndroidInjector<AuthService.Injections> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthService.Injections> {}
    }
}
