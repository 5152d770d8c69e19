/*
 * Registers EditAluminiumPrintActivity with dagger.android by binding a factory for its
 * subcomponent into the injector map under EditAluminiumPrintActivity.class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditAluminiumPrintActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditAluminiumPrintActivity {
  private ActivityModule_ContributeEditAluminiumPrintActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditAluminiumPrintActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAluminiumPrintActivitySubcomponent.Factory builder);

  /**
   * Each injection builds a subcomponent from this definition; with no modules of its own, it
   * resolves the activity's dependencies from the enclosing component's bindings.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface EditAluminiumPrintActivitySubcomponent extends AndroidInjector<EditAluminiumPrintActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAluminiumPrintActivity> {}
  }
}
