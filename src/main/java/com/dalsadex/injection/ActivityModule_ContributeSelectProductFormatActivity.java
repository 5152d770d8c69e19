/*
 * Wires SelectProductFormatActivity into dagger-android: when one is injected, its class finds
 * this factory in the injector map, and the factory's create builds the subcomponent that injects
 * it.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.SelectProductFormatActivity;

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
    subcomponents = ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSelectProductFormatActivity {
  private ActivityModule_ContributeSelectProductFormatActivity() {}

  /**
   * Exact-class key, so a subclass of the activity needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectProductFormatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectProductFormatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SelectProductFormatActivitySubcomponent extends AndroidInjector<SelectProductFormatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectProductFormatActivity> {}
  }
}
