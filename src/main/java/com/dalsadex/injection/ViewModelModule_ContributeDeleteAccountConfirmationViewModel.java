/*
 * Holds an abstract method accepting the nested Factory and returning AndroidInjector.Factory<?>,
 * beside a raw AndroidInjector interface whose inject and create work on any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeDeleteAccountConfirmationViewModel {
    /**
     * Private, so nothing outside can construct or subclass it.
     */
    private ViewModelModule_ContributeDeleteAccountConfirmationViewModel() {
    }

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DeleteAccountConfirmationViewModelSubcomponent.Factory builder);


    public interface DeleteAccountConfirmationViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector
        .Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
