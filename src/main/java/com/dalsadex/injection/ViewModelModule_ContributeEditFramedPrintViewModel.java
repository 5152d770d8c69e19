package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditFramedPrintViewModel;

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
    subcomponents = ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditFramedPrintViewModel {
    private ViewModelModule_ContributeEditFramedPrintViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditFramedPrintViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditFramedPrintViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface EditFramedPrintViewModelSubcomponent extends AndroidInjector<EditFramedPrintViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditFramedPrintViewModel> {}
    }
}
