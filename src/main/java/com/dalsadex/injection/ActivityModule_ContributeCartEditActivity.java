/*
 * Wires CartEditActivity into the class-keyed injector map; when the activity is injected, its
 * factory creates a new subcomponent that fills the activity's fields.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.CartEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeCartEditActivity {
  /**
   * A private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private ActivityModule_ContributeCartEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CartEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartEditActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface CartEditActivitySubcomponent extends AndroidInjector<CartEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartEditActivity> {}
  }
}
