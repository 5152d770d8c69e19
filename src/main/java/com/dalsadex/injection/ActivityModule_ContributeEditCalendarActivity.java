/*
 * Contributes the injector for EditCalendarActivity: a subcomponent performs member injection, and
 * the module puts its factory into the multibound map keyed by the activity class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditCalendarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditCalendarActivity {
  private ActivityModule_ContributeEditCalendarActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditCalendarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditCalendarActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditCalendarActivitySubcomponent extends AndroidInjector<EditCalendarActivity> {
    // Typing the factory as AndroidInjector.Factory of EditCalendarActivity means the map entry
    // builds injectors only for that activity.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCalendarActivity> {}
  }
}
