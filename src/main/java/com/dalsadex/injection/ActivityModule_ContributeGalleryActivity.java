/*
 * Declares the subcomponent that injects GalleryActivity and maps its factory by class for
 * dagger.android dispatch.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.GalleryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeGalleryActivity {
  private ActivityModule_ContributeGalleryActivity() {}

  /**
   * If this entry is missing from the component, injecting GalleryActivity through dagger.android
   * fails at runtime because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryActivity> {}
  }
}
