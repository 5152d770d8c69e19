/*
 * Wires OptionsSelectionActivity into dagger.android: the module declares a subcomponent for it
 * and adds that subcomponent's factory to the injector map under its class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.OptionsSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeOptionsSelectionActivity.OptionsSelectionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeOptionsSelectionActivity {
  /**
   * The constructor is private because the module is abstract and holds only a binding
   * declaration, so it is never instantiated.
   */
  private ActivityModule_ContributeOptionsSelectionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OptionsSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptionsSelectionActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface OptionsSelectionActivitySubcomponent extends AndroidInjector<OptionsSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptionsSelectionActivity> {}
  }
}
