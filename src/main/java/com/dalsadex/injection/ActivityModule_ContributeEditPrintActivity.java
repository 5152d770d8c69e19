/*
 * Makes EditPrintActivity injectable by class lookup, binding the factory of its own subcomponent
 * into the map under EditPrintActivity.class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditPrintActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditPrintActivity {
  private ActivityModule_ContributeEditPrintActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditPrintActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPrintActivitySubcomponent.Factory builder);

  /**
   * No modules are listed here, so whatever EditPrintActivity needs is resolved from bindings in
   * the component that includes this module.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface EditPrintActivitySubcomponent extends AndroidInjector<EditPrintActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPrintActivity> {}
  }
}
