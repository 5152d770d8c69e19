package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel;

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
    subcomponents = ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditCanvasViewModel {
    private ViewModelModule_ContributeEditCanvasViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditCanvasViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCanvasViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface EditCanvasViewModelSubcomponent extends AndroidInjector<EditCanvasViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditCanvasViewModel> {}
    }
}
