package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel;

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
    subcomponents = ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditAddressViewModel {
    private ViewModelModule_ContributeEditAddressViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditAddressViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAddressViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface EditAddressViewModelSubcomponent extends AndroidInjector<EditAddressViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditAddressViewModel> {}
    }
}
