/*
 * Pairs an abstract method that turns the nested subcomponent's Factory into an
 * AndroidInjector.Factory with that subcomponent interface, whose inject and create each take a
 * plain Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeOrderCompleteDialogFragment {
    private FragmentModule_ContributeOrderCompleteDialogFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderCompleteDialogFragmentSubcomponent.Factory builder);

    public interface OrderCompleteDialogFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
