package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the settings view model subcomponent.
 */
@Module(
    subcomponents = ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeSettingsViewModel {

    /**
     * The constructor is private and the class is abstract, so it is never instantiated and only
     * declares the binding.
     */
    private ViewModelModule_ContributeSettingsViewModel() {

    }

    /**
     * The settings subcomponent's factory is exposed under the general AndroidInjector.Factory
     * type, so callers need no subcomponent-specific type.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsViewModelSubcomponent.Factory builder);

    @Subcomponent
    public interface SettingsViewModelSubcomponent extends AndroidInjector<SettingsViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsViewModel> {}
    }

}
