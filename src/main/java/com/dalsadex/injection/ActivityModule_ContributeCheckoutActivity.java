/*
 * Supplies the injector for CheckoutActivity: @Binds maps the subcomponent factory into the
 * multibound map under CheckoutActivity.class, and the subcomponent's inject call sets the
 * activity's injected members.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.CheckoutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeCheckoutActivity {
  private ActivityModule_ContributeCheckoutActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
    // Dagger implements this factory; create takes the activity instance and returns the
    // subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutActivity> {}
  }
}
