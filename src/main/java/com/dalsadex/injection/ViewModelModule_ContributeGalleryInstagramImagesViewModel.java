/*
 * Declares the subcomponent that injects GalleryInstagramImagesViewModel and binds its factory
 * into dagger.android's map of AndroidInjector factories, keyed by
 * GalleryInstagramImagesViewModel.class. The dispatching injector picks the factory from that map
 * by the instance's class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeGalleryInstagramImagesViewModel {
  private ViewModelModule_ContributeGalleryInstagramImagesViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryInstagramImagesViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryInstagramImagesViewModelSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is built per injection, holding the given view model as a bound instance
   * while its members are filled.
   */
  @Subcomponent
  public interface GalleryInstagramImagesViewModelSubcomponent extends AndroidInjector<GalleryInstagramImagesViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryInstagramImagesViewModel> {}
  }
}
