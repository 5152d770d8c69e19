/*
 * Gives PhotoCropActivity its own injector subcomponent and contributes the subcomponent's factory
 * to the map keyed by PhotoCropActivity.class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.PhotoCropActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributePhotoCropActivity.PhotoCropActivitySubcomponent.class
)
public abstract class ActivityModule_ContributePhotoCropActivity {
  private ActivityModule_ContributePhotoCropActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoCropActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoCropActivitySubcomponent.Factory builder);

  /**
   * No modules are added, so PhotoCropActivity's injected members must be satisfiable from the
   * parent component's bindings.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface PhotoCropActivitySubcomponent extends AndroidInjector<PhotoCropActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoCropActivity> {}
  }
}
