/*
 * Declares EditPosterViewModel's subcomponent and a map binding from EditPosterViewModel.class to
 * its factory, the pair dagger.android needs before it can inject that view model.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditPosterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditPosterViewModel {
  /**
   * Dagger uses only the abstract declarations, and no code may create the module.
   */
  private ViewModelModule_ContributeEditPosterViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(EditPosterViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPosterViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPosterViewModelSubcomponent extends AndroidInjector<EditPosterViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPosterViewModel> {}
  }
}
