/*
 * Pairs a select-concerned-order subcomponent interface with an abstract method that widens its
 * Factory to the raw AndroidInjector.Factory type.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSelectConcernedOrderActivity {

    private ActivityModule_ContributeSelectConcernedOrderActivity() {}

    abstract AndroidInjector.Factory bindAndroidInjectorFactory(SelectConcernedOrderActivitySubcomponent.Factory builder);

    public interface SelectConcernedOrderActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * create takes the instance to inject and returns its injector, and raw types let any
         * Object through at compile time.
         */
        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
