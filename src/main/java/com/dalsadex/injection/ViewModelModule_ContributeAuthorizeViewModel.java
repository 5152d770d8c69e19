package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;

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
    subcomponents = ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeAuthorizeViewModel {
    private ViewModelModule_ContributeAuthorizeViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(AuthorizeViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizeViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface AuthorizeViewModelSubcomponent extends AndroidInjector<AuthorizeViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorizeViewModel> {}
    }
}
