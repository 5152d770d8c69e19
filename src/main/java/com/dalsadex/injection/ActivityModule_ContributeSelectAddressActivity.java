/*
 * Pairs a select-address subcomponent interface with an abstract method that widens its Factory to
 * the raw AndroidInjector.Factory type.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSelectAddressActivity {

    private ActivityModule_ContributeSelectAddressActivity() {}

    /**
     * The signature accepts the subcomponent factory and returns it typed as the raw
     * AndroidInjector.Factory it extends.
     */
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(SelectAddressActivitySubcomponent.Factory builder);

    public interface SelectAddressActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
