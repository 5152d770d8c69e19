/*
 * Declares a raw AndroidInjector subcomponent whose inject takes any Object and whose factory
 * creates an injector from any instance. An abstract method takes that factory and returns it as a
 * wildcard AndroidInjector.Factory.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeMyOrdersViewModel {
    private ViewModelModule_ContributeMyOrdersViewModel() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyOrdersViewModelSubcomponent.Factory builder);

    public interface MyOrdersViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
