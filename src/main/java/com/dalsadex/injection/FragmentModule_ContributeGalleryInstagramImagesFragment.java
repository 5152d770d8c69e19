/*
 * Registers the injector for GalleryInstagramImagesFragment: the map entry under its class
 * supplies this subcomponent factory, and create(instance) returns an injector built for that one
 * fragment.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.GalleryInstagramImagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGalleryInstagramImagesFragment {
  private FragmentModule_ContributeGalleryInstagramImagesFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryInstagramImagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryInstagramImagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryInstagramImagesFragmentSubcomponent extends AndroidInjector<GalleryInstagramImagesFragment> {
    /**
     * create receives the fragment being injected, which becomes available as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryInstagramImagesFragment> {}
  }
}
