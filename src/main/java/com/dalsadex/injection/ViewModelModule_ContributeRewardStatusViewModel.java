package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the reward status view model subcomponent.
 */
@Module(
    subcomponents = ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeRewardStatusViewModel {

    /**
     * The constructor is private and the class is abstract, so it is never instantiated and only
     * declares the binding.
     */
    private ViewModelModule_ContributeRewardStatusViewModel() {

    }

    /**
     * The reward status subcomponent's factory is exposed under the general
     * AndroidInjector.Factory type, so callers need no subcomponent-specific type.
     */
    @Binds
    @IntoMap
    @ClassKey(RewardStatusViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardStatusViewModelSubcomponent.Factory builder);

    @Subcomponent
    public interface RewardStatusViewModelSubcomponent extends AndroidInjector<RewardStatusViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardStatusViewModel> {}
    }

}
