/*
 * Registers how EditPhotostripsActivity is injected: the module declares its subcomponent and
 * binds the subcomponent's factory into the injector map by activity class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditPhotostripsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditPhotostripsActivity {
  private ActivityModule_ContributeEditPhotostripsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditPhotostripsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotostripsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditPhotostripsActivitySubcomponent extends AndroidInjector<EditPhotostripsActivity> {
    // The map stores this factory; calling its create with the activity yields a new subcomponent
    // for that one injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhotostripsActivity> {}
  }
}
