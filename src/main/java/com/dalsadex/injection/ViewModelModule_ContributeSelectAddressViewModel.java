package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the select address view model subcomponent.
 */
@Module(
    subcomponents = ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeSelectAddressViewModel {

    /**
     * The constructor is private and the class is abstract, so nothing creates an instance; the
     * class only declares a binding.
     */
    private ViewModelModule_ContributeSelectAddressViewModel() {

    }

    /**
     * The select address subcomponent's factory is exposed as the general AndroidInjector.Factory,
     * so callers need no specific type.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectAddressViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectAddressViewModelSubcomponent.Factory builder);

    @Subcomponent
    public interface SelectAddressViewModelSubcomponent extends AndroidInjector<SelectAddressViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectAddressViewModel> {}
    }
}
