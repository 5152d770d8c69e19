package com.dalsadex.injection;

import com.dalsadex.service.PricesConfigService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a Dagger subcomponent for injecting PricesConfigService and binds its factory into the
 * multibound map of AndroidInjector factories under the PricesConfigService.class key, which
 * dagger.android consults to inject that service by its runtime class.
 */
@Module(
    subcomponents = ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.class
)
public abstract class ServiceModule_ContributePricesConfigService {
    /**
     * Private because the module holds only abstract bindings, so nothing needs an instance of it.
     */
    private ServiceModule_ContributePricesConfigService() {
    }

    @Binds
    @IntoMap
    @ClassKey(PricesConfigService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PricesConfigServiceSubcomponent.Factory builder);


    @Subcomponent
    public interface PricesConfigServiceSubcomponent extends AndroidInjector<PricesConfigService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PricesConfigService> {}
    }
}
