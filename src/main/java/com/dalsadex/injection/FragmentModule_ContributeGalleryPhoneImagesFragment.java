/*
 * Wires GalleryPhoneImagesFragment into dagger-android: when one is injected, its class finds this
 * factory in the injector map, and the factory's create builds the subcomponent that injects it.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.GalleryPhoneImagesFragment;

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
    subcomponents = FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGalleryPhoneImagesFragment {
  private FragmentModule_ContributeGalleryPhoneImagesFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryPhoneImagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryPhoneImagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryPhoneImagesFragmentSubcomponent extends AndroidInjector<GalleryPhoneImagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryPhoneImagesFragment> {}
  }
}
