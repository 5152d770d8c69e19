package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.FnacAuthorizeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FnacUIModule for the Fnac authorize view model.
 */
@Module(
    subcomponents = FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent.class
)
public abstract class FnacUIModule_ContributeFnacAuthorizeViewModel {
    /**
     * Never instantiated from outside. The class only carries the binding declaration below.
     */
    private FnacUIModule_ContributeFnacAuthorizeViewModel() {
    }

    /**
     * Exposes the nested factory as an untyped AndroidInjector.Factory. Callers get no type
     * information back.
     */
    @Binds
    @IntoMap
    @ClassKey(FnacAuthorizeViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FnacAuthorizeViewModelSubcomponent.Factory builder);

    @Subcomponent
    public interface FnacAuthorizeViewModelSubcomponent extends AndroidInjector<FnacAuthorizeViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FnacAuthorizeViewModel> {}
    }
}
