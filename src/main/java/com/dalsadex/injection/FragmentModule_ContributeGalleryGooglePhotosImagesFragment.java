/*
 * Lets dagger-android inject GalleryGooglePhotosImagesFragment: the subcomponent's factory is
 * bound into the class-keyed injector map, and its create(instance) builds a subcomponent whose
 * inject fills that fragment's members.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.GalleryGooglePhotosImagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGalleryGooglePhotosImagesFragment {
  private FragmentModule_ContributeGalleryGooglePhotosImagesFragment() {}

  /**
   * Keyed by GalleryGooglePhotosImagesFragment's exact class, so a subclass instance does not find
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryGooglePhotosImagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryGooglePhotosImagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryGooglePhotosImagesFragmentSubcomponent extends AndroidInjector<GalleryGooglePhotosImagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryGooglePhotosImagesFragment> {}
  }
}
