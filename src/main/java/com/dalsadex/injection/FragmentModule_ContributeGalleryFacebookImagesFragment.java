/*
 * Registers the injector for GalleryFacebookImagesFragment: the map entry under its class supplies
 * this subcomponent factory, and create(instance) returns an injector built for that one fragment.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.GalleryFacebookImagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGalleryFacebookImagesFragment {
  private FragmentModule_ContributeGalleryFacebookImagesFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryFacebookImagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryFacebookImagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryFacebookImagesFragmentSubcomponent extends AndroidInjector<GalleryFacebookImagesFragment> {
    /**
     * create receives the fragment being injected, which becomes available as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryFacebookImagesFragment> {}
  }
}
