/*
 * Holds a raw-typed injector interface whose inject accepts any Object, with a nested factory
 * whose create maps any instance to an AndroidInjector. The abstract method exposes that factory
 * as AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeMySubscriptionViewModel {
    private ViewModelModule_ContributeMySubscriptionViewModel() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySubscriptionViewModelSubcomponent.Factory builder);

    public interface MySubscriptionViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
