package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel;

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
    subcomponents = ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeAppUpdateViewModel {
    private ViewModelModule_ContributeAppUpdateViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppUpdateViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppUpdateViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface AppUpdateViewModelSubcomponent extends AndroidInjector<AppUpdateViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppUpdateViewModel> {}
    }
}
