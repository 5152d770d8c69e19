/*
 * Links the saved cards subcomponent's nested Factory, which creates an AndroidInjector for a
 * given instance, to the general AndroidInjector.Factory type through an abstract method.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the saved cards view model subcomponent.
 */
public abstract class ViewModelModule_ContributeSavedCardsViewModel {

    private ViewModelModule_ContributeSavedCardsViewModel() {

    }

    abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(SavedCardsViewModelSubcomponent.Factory builder);

    public interface SavedCardsViewModelSubcomponent extends AndroidInjector {

        /**
         * Raw types are used, so the Object parameter accepts any instance with no compile-time
         * check.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
