package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds only the binding declaration. The private constructor prevents instances.
 */
@Module(
    subcomponents = ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeActivateSubscriptionViewModel {
    private ViewModelModule_ContributeActivateSubscriptionViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivateSubscriptionViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateSubscriptionViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface ActivateSubscriptionViewModelSubcomponent extends AndroidInjector<ActivateSubscriptionViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivateSubscriptionViewModel> {}
    }
}
