package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditGiftCardViewModel;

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
    subcomponents = ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditGiftCardViewModel {
    private ViewModelModule_ContributeEditGiftCardViewModel() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditGiftCardViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditGiftCardViewModelSubcomponent.Factory builder);


    @Subcomponent
    public interface EditGiftCardViewModelSubcomponent extends AndroidInjector<EditGiftCardViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditGiftCardViewModel> {}
    }
}
