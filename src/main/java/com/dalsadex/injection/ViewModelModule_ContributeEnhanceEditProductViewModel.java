/*
 * Makes EnhanceEditProductViewModel injectable through dagger.android. It declares a subcomponent
 * for the view model and binds that subcomponent's factory into the map of AndroidInjector
 * factories under its class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEnhanceEditProductViewModel {
  private ViewModelModule_ContributeEnhanceEditProductViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(EnhanceEditProductViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnhanceEditProductViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EnhanceEditProductViewModelSubcomponent extends AndroidInjector<EnhanceEditProductViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnhanceEditProductViewModel> {}
  }
}
