/*
 * Links the select address subcomponent's Factory, which builds an AndroidInjector for an
 * instance, to the general AndroidInjector.Factory type via an abstract method.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the select address view model subcomponent.
 */
public abstract class ViewModelModule_ContributeSelectAddressViewModel {

    private ViewModelModule_ContributeSelectAddressViewModel() {

    }

    abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(SelectAddressViewModelSubcomponent.Factory builder);

    public interface SelectAddressViewModelSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            /**
             * Raw AndroidInjector return type, so the created injector is not tied to one instance
             * class.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
