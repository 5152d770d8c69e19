/*
 * Contributes EditPhotobookActivity to dagger.android: a subcomponent does the member injection,
 * and its factory is mapped under EditPhotobookActivity.class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditPhotobookActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditPhotobookActivity {
  private ActivityModule_ContributeEditPhotobookActivity() {}

  /**
   * A duplicate ClassKey for EditPhotobookActivity in the same component would make the map
   * binding conflict and fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPhotobookActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotobookActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditPhotobookActivitySubcomponent extends AndroidInjector<EditPhotobookActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhotobookActivity> {}
  }
}
