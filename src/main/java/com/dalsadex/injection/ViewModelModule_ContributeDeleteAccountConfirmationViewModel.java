package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel;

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
    subcomponents = ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeDeleteAccountConfirmationViewModel {
    private ViewModelModule_ContributeDeleteAccountConfirmationViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeleteAccountConfirmationViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteAccountConfirmationViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface DeleteAccountConfirmationViewModelSubcomponent extends AndroidInjector<DeleteAccountConfirmationViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteAccountConfirmationViewModel> {}
    }
}
