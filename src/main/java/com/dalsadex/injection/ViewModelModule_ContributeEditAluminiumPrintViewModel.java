package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditAluminiumPrintViewModel;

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
    subcomponents = ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditAluminiumPrintViewModel {
    private ViewModelModule_ContributeEditAluminiumPrintViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditAluminiumPrintViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAluminiumPrintViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface EditAluminiumPrintViewModelSubcomponent extends AndroidInjector<EditAluminiumPrintViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditAluminiumPrintViewModel> {}
    }
}
