/*
 * Dagger module that registers EditPhotobookViewModel for dagger.android injection. It declares a
 * subcomponent for the view model and puts that subcomponent's factory into the map of
 * AndroidInjector factories under EditPhotobookViewModel.class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditPhotobookViewModel {
  private ViewModelModule_ContributeEditPhotobookViewModel() {}

  /**
   * Dagger satisfies the return type with the parameter, so the parameter type must be assignable
   * to it, as the nested Factory is.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPhotobookViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotobookViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPhotobookViewModelSubcomponent extends AndroidInjector<EditPhotobookViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhotobookViewModel> {}
  }
}
