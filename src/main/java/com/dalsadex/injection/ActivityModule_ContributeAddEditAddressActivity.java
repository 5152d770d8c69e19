/*
 * Declares a subcomponent that injects AddEditAddressActivity and puts its factory into the map of
 * injector factories keyed by activity class, which dagger.android consults when that activity
 * requests injection.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.AddEditAddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeAddEditAddressActivity {
  private ActivityModule_ContributeAddEditAddressActivity() {}

  /**
   * The class key must be unique in the map; a second entry for AddEditAddressActivity in the same
   * component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddEditAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditAddressActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface AddEditAddressActivitySubcomponent extends AndroidInjector<AddEditAddressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditAddressActivity> {}
  }
}
