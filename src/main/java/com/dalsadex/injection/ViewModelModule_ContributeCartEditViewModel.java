package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;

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
    subcomponents = ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeCartEditViewModel {
    private ViewModelModule_ContributeCartEditViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(CartEditViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartEditViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface CartEditViewModelSubcomponent extends AndroidInjector<CartEditViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartEditViewModel> {}
    }
}
