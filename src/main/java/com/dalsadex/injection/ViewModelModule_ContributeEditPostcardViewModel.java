/*
 * Makes EditPostcardViewModel injectable through dagger.android by adding its subcomponent's
 * factory to the class-keyed map of AndroidInjector factories.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditPostcardViewModel {
  private ViewModelModule_ContributeEditPostcardViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(EditPostcardViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPostcardViewModelSubcomponent.Factory builder);

  /**
   * Injection runs in this child subcomponent, so the view model gets bindings from the parent
   * graph plus the instance handed to create.
   */
  @Subcomponent
  public interface EditPostcardViewModelSubcomponent extends AndroidInjector<EditPostcardViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPostcardViewModel> {}
  }
}
