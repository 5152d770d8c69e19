package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel;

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
    subcomponents = ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditCalendarViewModel {
    private ViewModelModule_ContributeEditCalendarViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditCalendarViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCalendarViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface EditCalendarViewModelSubcomponent extends AndroidInjector<EditCalendarViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditCalendarViewModel> {}
    }
}
