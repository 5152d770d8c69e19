/*
 * Declares an abstract binding from FnacAuthorizeViewModelSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares that subcomponent interface, whose inject and create
 * take any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FnacUIModule for the Fnac authorize view model.
 */
public abstract class FnacUIModule_ContributeFnacAuthorizeViewModel {
    private FnacUIModule_ContributeFnacAuthorizeViewModel() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FnacAuthorizeViewModelSubcomponent.Factory builder);

    /**
     * With raw AndroidInjector types, no compile-time check ties the injected instance to a view
     * model class.
     */
    public interface FnacAuthorizeViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
