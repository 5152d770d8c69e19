/*
 * Registers KioskCheckoutActivity for injection: this module names the activity's subcomponent and
 * contributes its factory to the map dagger.android reads by activity class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.KioskCheckoutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeKioskCheckoutActivity {
  private ActivityModule_ContributeKioskCheckoutActivity() {}

  @Binds
  @IntoMap
  @ClassKey(KioskCheckoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskCheckoutActivitySubcomponent.Factory builder);

  /**
   * With an empty module list, the subcomponent resolves all of KioskCheckoutActivity's
   * dependencies from its parent.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface KioskCheckoutActivitySubcomponent extends AndroidInjector<KioskCheckoutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskCheckoutActivity> {}
  }
}
