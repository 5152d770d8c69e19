package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;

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
    subcomponents = ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeContactUsFormViewModel {
    private ViewModelModule_ContributeContactUsFormViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(ContactUsFormViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsFormViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface ContactUsFormViewModelSubcomponent extends AndroidInjector<ContactUsFormViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactUsFormViewModel> {}
    }
}
