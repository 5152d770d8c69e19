/*
 * Lets dagger.android inject GalleryViewModel by declaring its subcomponent and adding that
 * subcomponent's factory to the class-keyed injector-factory map under GalleryViewModel.class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.GalleryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeGalleryViewModel {
  private ViewModelModule_ContributeGalleryViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryViewModelSubcomponent extends AndroidInjector<GalleryViewModel> {
    /**
     * create binds the view model into the new subcomponent before inject fills its members, so
     * the instance is itself injectable there.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryViewModel> {}
  }
}
