/*
 * Lets dagger-android inject FlyerEditActivity: the subcomponent's factory is bound into the
 * class-keyed injector map, and its create(instance) builds a subcomponent whose inject fills that
 * activity's members.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.FlyerEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeFlyerEditActivity.FlyerEditActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFlyerEditActivity {
  private ActivityModule_ContributeFlyerEditActivity() {}

  /**
   * Keyed by FlyerEditActivity's exact class, so an instance of a subclass does not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FlyerEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlyerEditActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FlyerEditActivitySubcomponent extends AndroidInjector<FlyerEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlyerEditActivity> {}
  }
}
