/*
 * Registers GalleryInstagramViewModel for dagger.android injection. The module names the view
 * model's subcomponent as its child and maps GalleryInstagramViewModel.class to that
 * subcomponent's factory.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeGalleryInstagramViewModel {
  private ViewModelModule_ContributeGalleryInstagramViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryInstagramViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryInstagramViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryInstagramViewModelSubcomponent extends AndroidInjector<GalleryInstagramViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryInstagramViewModel> {}
  }
}
