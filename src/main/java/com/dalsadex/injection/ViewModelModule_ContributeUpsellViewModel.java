package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.UpsellViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the upsell view model subcomponent.
 */
@Module(
    subcomponents = ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeUpsellViewModel {

    /**
     * The constructor is private and the class is abstract, so no instance exists; the class only
     * declares the binding.
     */
    private ViewModelModule_ContributeUpsellViewModel() {

    }

    /**
     * The upsell subcomponent's factory is exposed as a plain AndroidInjector.Factory, so callers
     * need no subcomponent-specific type.
     */
    @Binds
    @IntoMap
    @ClassKey(UpsellViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpsellViewModelSubcomponent.Factory builder);

    @Subcomponent
    public interface UpsellViewModelSubcomponent extends AndroidInjector<UpsellViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpsellViewModel> {}
    }

}
