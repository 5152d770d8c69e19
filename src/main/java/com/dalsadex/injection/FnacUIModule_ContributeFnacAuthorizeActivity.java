/*
 * Declares an abstract binding from FnacAuthorizeActivitySubcomponent.Factory to
 * AndroidInjector.Factory. It also declares the subcomponent interface, whose inject and create
 * accept any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FnacUIModule for the Fnac authorize activity.
 */
public abstract class FnacUIModule_ContributeFnacAuthorizeActivity {
    private FnacUIModule_ContributeFnacAuthorizeActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FnacAuthorizeActivitySubcomponent.Factory builder);

    /**
     * Extends the raw AndroidInjector, so inject takes Object rather than a specific activity
     * type.
     */
    public interface FnacAuthorizeActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
