/*
 * Declares an injector subcomponent for EditPosterActivity and adds its factory to the
 * dagger.android map keyed by the activity class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditPosterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditPosterActivity {
  /**
   * The constructor is private so this abstract module is only read for its bindings and never
   * constructed.
   */
  private ActivityModule_ContributeEditPosterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditPosterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPosterActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditPosterActivitySubcomponent extends AndroidInjector<EditPosterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPosterActivity> {}
  }
}
