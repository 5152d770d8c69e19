/*
 * Holds an abstract method that takes the nested subcomponent's Factory and returns an
 * AndroidInjector.Factory, plus that subcomponent interface, whose inject and create accept any
 * Object instance.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeEditGreetingCardViewModel {
    private ViewModelModule_ContributeEditGreetingCardViewModel() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditGreetingCardViewModelSubcomponent.Factory builder);

    public interface EditGreetingCardViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
