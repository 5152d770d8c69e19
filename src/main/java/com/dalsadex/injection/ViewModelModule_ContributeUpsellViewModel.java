/*
 * Links the upsell subcomponent's nested Factory, which creates an AndroidInjector for an
 * instance, to the general AndroidInjector.Factory type through an abstract method.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the upsell view model subcomponent.
 */
public abstract class ViewModelModule_ContributeUpsellViewModel {

    /**
     * The private constructor keeps code outside this class from creating or extending it.
     */
    private ViewModelModule_ContributeUpsellViewModel() {

    }

    abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(UpsellViewModelSubcomponent.Factory builder);

    public interface UpsellViewModelSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }

}
