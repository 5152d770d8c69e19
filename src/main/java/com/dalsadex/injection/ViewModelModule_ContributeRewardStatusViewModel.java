/*
 * Links the reward status subcomponent's Factory, which creates an AndroidInjector for an
 * instance, to the general AndroidInjector.Factory type through one abstract method.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the reward status view model subcomponent.
 */
public abstract class ViewModelModule_ContributeRewardStatusViewModel {

    /**
     * The private constructor keeps code outside this class from creating or extending it.
     */
    private ViewModelModule_ContributeRewardStatusViewModel() {

    }

    abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(RewardStatusViewModelSubcomponent.Factory builder);

    public interface RewardStatusViewModelSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }

}
