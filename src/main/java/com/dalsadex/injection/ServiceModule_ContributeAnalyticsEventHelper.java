package com.dalsadex.injection;

import com.dalsadex.util.AnalyticsEventHelper;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Carries only the binding declaration. The private constructor keeps it from being instantiated.
 */
@Module(
    subcomponents = ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent.class
)
public abstract class ServiceModule_ContributeAnalyticsEventHelper {
    private ServiceModule_ContributeAnalyticsEventHelper() {
    }

    @Binds
    @IntoMap
    @ClassKey(AnalyticsEventHelper.Injections.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InjectionsSubcomponent.Factory builder);


    @Subcomponent
    public interface InjectionsSubcomponent extends AndroidInjector<AnalyticsEventHelper.Injections> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnalyticsEventHelper.Injections> {}
    }
}
