/*
 * Registers a per-activity subcomponent for CommunicationsActivity and contributes its factory to
 * the map dagger.android uses to find an injector by the runtime class of the activity.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.CommunicationsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeCommunicationsActivity {
  private ActivityModule_ContributeCommunicationsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CommunicationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunicationsActivitySubcomponent.Factory builder);

  /**
   * The empty module list means the subcomponent adds no bindings of its own and takes all of them
   * from its parent.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface CommunicationsActivitySubcomponent extends AndroidInjector<CommunicationsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunicationsActivity> {}
  }
}
