/*
 * Sets up injection for EditFramedPrintActivity by declaring its subcomponent and contributing
 * that subcomponent's factory to the class-keyed injector map.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditFramedPrintActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditFramedPrintActivity {
  private ActivityModule_ContributeEditFramedPrintActivity() {}

  /**
   * The activity class is the map key, so lookup uses the exact runtime class; a subclass of
   * EditFramedPrintActivity would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EditFramedPrintActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditFramedPrintActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditFramedPrintActivitySubcomponent extends AndroidInjector<EditFramedPrintActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditFramedPrintActivity> {}
  }
}
