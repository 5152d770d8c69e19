package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;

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
    subcomponents = ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeDeleteAccountViewModel {
    private ViewModelModule_ContributeDeleteAccountViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeleteAccountViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteAccountViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface DeleteAccountViewModelSubcomponent extends AndroidInjector<DeleteAccountViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteAccountViewModel> {}
    }
}
