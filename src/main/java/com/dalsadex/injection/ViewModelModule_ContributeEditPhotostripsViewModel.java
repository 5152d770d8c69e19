/*
 * Gives EditPhotostripsViewModel its own child subcomponent and maps
 * EditPhotostripsViewModel.class to that subcomponent's factory, so a dispatching AndroidInjector
 * can inject the view model's @Inject members on request.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditPhotostripsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the child here makes its Factory bindable, and injectable, in the installing component.
 */
@Module(
    subcomponents = ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditPhotostripsViewModel {
  private ViewModelModule_ContributeEditPhotostripsViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(EditPhotostripsViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotostripsViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPhotostripsViewModelSubcomponent extends AndroidInjector<EditPhotostripsViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhotostripsViewModel> {}
  }
}
