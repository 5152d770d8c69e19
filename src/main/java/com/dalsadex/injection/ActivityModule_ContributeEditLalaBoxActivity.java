/*
 * Declares the injection subcomponent for EditLalaBoxActivity and binds its factory into the
 * injector map, keyed by EditLalaBoxActivity.class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditLalaBoxActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditLalaBoxActivity {
  private ActivityModule_ContributeEditLalaBoxActivity() {}

  /**
   * Putting the factory in the map, rather than exposing it on the parent component, lets
   * dagger.android pick it by class at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(EditLalaBoxActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditLalaBoxActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditLalaBoxActivitySubcomponent extends AndroidInjector<EditLalaBoxActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditLalaBoxActivity> {}
  }
}
