/*
 * Holds a nested raw AndroidInjector interface and Factory, and an abstract method that receives
 * the Factory and is typed to return AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeEditFramedPrintViewModel {
    private ViewModelModule_ContributeEditFramedPrintViewModel() {
    }

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditFramedPrintViewModelSubcomponent.Factory builder);


    /**
     * Raw supertype, so inject and create take Object.
     */
    public interface EditFramedPrintViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector
        .Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
