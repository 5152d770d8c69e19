/*
 * Declares a raw-typed AndroidInjector subinterface and factory, with inject and create taking any
 * Object, plus an abstract method typed to accept that factory as an AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeMyOrdersEmptyFragment {
    /**
     * Private, so the class cannot be instantiated or subclassed from outside itself.
     */
    private FragmentModule_ContributeMyOrdersEmptyFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyOrdersEmptyFragmentSubcomponent.Factory builder);

    public interface MyOrdersEmptyFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
