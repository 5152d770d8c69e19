package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;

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
    subcomponents = ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeChangeAddressViewModel {
    private ViewModelModule_ContributeChangeAddressViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangeAddressViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeAddressViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface ChangeAddressViewModelSubcomponent extends AndroidInjector<ChangeAddressViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeAddressViewModel> {}
    }
}
