/*
 * Pairs an abstract method from the nested Factory to AndroidInjector.Factory<?> with a raw
 * AndroidInjector interface whose inject and create take any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeEditGiftCardViewModel {
    /**
     * Private, so no outside code creates or extends it.
     */
    private ViewModelModule_ContributeEditGiftCardViewModel() {
    }

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditGiftCardViewModelSubcomponent.Factory builder);


    public interface EditGiftCardViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector
        .Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
