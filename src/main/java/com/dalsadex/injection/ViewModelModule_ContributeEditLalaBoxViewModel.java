/*
 * Pairs a nested subcomponent interface, whose inject and create take a plain Object, with an
 * abstract method that returns its Factory as an AndroidInjector.Factory; the private constructor
 * blocks instantiation.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeEditLalaBoxViewModel {
    private ViewModelModule_ContributeEditLalaBoxViewModel() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditLalaBoxViewModelSubcomponent.Factory builder);

    public interface EditLalaBoxViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
