package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds only the binding declaration. The private constructor prevents any instance.
 */
@Module(
    subcomponents = ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeAutocompleteSearchAddressViewModel {
    private ViewModelModule_ContributeAutocompleteSearchAddressViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(AutocompleteSearchAddressViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutocompleteSearchAddressViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface AutocompleteSearchAddressViewModelSubcomponent extends AndroidInjector<AutocompleteSearchAddressViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutocompleteSearchAddressViewModel> {}
    }
}
