/*
 * Wires GalleryGooglePhotosFragment into dagger-android: when one is injected, its class finds
 * this factory in the injector map, and the factory's create builds the subcomponent that injects
 * it.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.GalleryGooglePhotosFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@Module(
    subcomponents = FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGalleryGooglePhotosFragment {
  private FragmentModule_ContributeGalleryGooglePhotosFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryGooglePhotosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryGooglePhotosFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryGooglePhotosFragmentSubcomponent extends AndroidInjector<GalleryGooglePhotosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryGooglePhotosFragment> {}
  }
}
