/*
 * Lets dagger-android inject GalleryDropboxImagesFragment: the subcomponent's factory is bound
 * into the class-keyed injector map, and its create(instance) builds a subcomponent whose inject
 * fills that fragment's members.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.GalleryDropboxImagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGalleryDropboxImagesFragment {
  private FragmentModule_ContributeGalleryDropboxImagesFragment() {}

  /**
   * Keyed by GalleryDropboxImagesFragment's exact class, so a subclass instance does not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryDropboxImagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryDropboxImagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryDropboxImagesFragmentSubcomponent extends AndroidInjector<GalleryDropboxImagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryDropboxImagesFragment> {}
  }
}
