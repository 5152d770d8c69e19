/*
 * Makes EditCanvasActivity injectable: this abstract module declares the activity's subcomponent
 * and maps its factory under EditCanvasActivity.class for dagger.android to find.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditCanvasActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditCanvasActivity {
  /**
   * Private so the module is never instantiated; its one method is abstract and only describes a
   * binding.
   */
  private ActivityModule_ContributeEditCanvasActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditCanvasActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditCanvasActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditCanvasActivitySubcomponent extends AndroidInjector<EditCanvasActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCanvasActivity> {}
  }
}
