/*
 * Makes KioskCartEditActivity injectable through dagger.android by declaring its subcomponent and
 * binding the subcomponent factory into the class-keyed injector map.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.KioskCartEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeKioskCartEditActivity {
  private ActivityModule_ContributeKioskCartEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(KioskCartEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskCartEditActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface KioskCartEditActivitySubcomponent extends AndroidInjector<KioskCartEditActivity> {
    // The factory type is fixed to KioskCartEditActivity, so the injector it creates accepts only
    // that activity.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskCartEditActivity> {}
  }
}
