/*
 * Gives EditMagnetActivity a subcomponent-based injector and adds its factory to the class-keyed
 * map that dagger.android dispatches through when the activity requests injection.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditMagnetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditMagnetActivity {
  private ActivityModule_ContributeEditMagnetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditMagnetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditMagnetActivitySubcomponent.Factory builder);

  /**
   * An empty module array keeps this subcomponent's bindings limited to those inherited from its
   * parent.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface EditMagnetActivitySubcomponent extends AndroidInjector<EditMagnetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditMagnetActivity> {}
  }
}
