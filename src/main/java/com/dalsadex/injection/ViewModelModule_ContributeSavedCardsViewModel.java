package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the saved cards view model subcomponent.
 */
@Module(
    subcomponents = ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeSavedCardsViewModel {

    /**
     * The constructor is private and the class is abstract, so no instance is ever made; the class
     * only declares the binding.
     */
    private ViewModelModule_ContributeSavedCardsViewModel() {

    }

    /**
     * The saved cards subcomponent's factory is offered as a plain AndroidInjector.Factory, so
     * callers need no subcomponent-specific type.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedCardsViewModel.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavedCardsViewModelSubcomponent.Factory builder);

    @Subcomponent
    public interface SavedCardsViewModelSubcomponent extends AndroidInjector<SavedCardsViewModel> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavedCardsViewModel> {}
    }
}
