/*
 * Declares an abstract method that takes the nested factory type and returns
 * AndroidInjector.Factory<?>, plus a raw AndroidInjector interface whose inject and create accept
 * any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeAnalyticsEventHelper {
    /**
     * Private, so no code outside this class body can instantiate or extend it.
     */
    private ServiceModule_ContributeAnalyticsEventHelper() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InjectionsSubcomponent.Factory builder);


    public interface InjectionsSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
