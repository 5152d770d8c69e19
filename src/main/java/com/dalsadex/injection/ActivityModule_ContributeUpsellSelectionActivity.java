/*
 * Pairs an upsell-selection subcomponent interface with an abstract method that widens its Factory
 * to the raw AndroidInjector.Factory type.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeUpsellSelectionActivity {

    private ActivityModule_ContributeUpsellSelectionActivity() {}

    abstract AndroidInjector.Factory bindAndroidInjectorFactory(UpsellSelectionActivitySubcomponent.Factory builder);

    public interface UpsellSelectionActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create receives the object to be injected and returns a raw AndroidInjector for it.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
