/*
 * Contributes an injector for HomeActivity: a subcomponent performs the injection, and the module
 * binds its factory into the map keyed by HomeActivity.class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeHomeActivity {
  private ActivityModule_ContributeHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    // Dagger provides the implementation; each create call builds a new subcomponent for the given
    // HomeActivity.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
