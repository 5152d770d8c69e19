/*
 * Pairs a walkthrough subcomponent interface with an abstract method that widens its Factory to
 * the raw AndroidInjector.Factory type.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeWalkthroughActivity {

    private ActivityModule_ContributeWalkthroughActivity() {}

    abstract AndroidInjector.Factory bindAndroidInjectorFactory(WalkthroughActivitySubcomponent.Factory builder);

    /**
     * This extends the raw AndroidInjector, so inject and create work on plain Object.
     */
    public interface WalkthroughActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
