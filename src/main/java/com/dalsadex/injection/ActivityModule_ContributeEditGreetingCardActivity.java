/*
 * Registers EditGreetingCardActivity for dagger.android injection: the module names its
 * subcomponent and adds the subcomponent factory to the map under the activity's class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditGreetingCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditGreetingCardActivity {
  private ActivityModule_ContributeEditGreetingCardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditGreetingCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditGreetingCardActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditGreetingCardActivitySubcomponent extends AndroidInjector<EditGreetingCardActivity> {
    // Dagger supplies the implementation of this factory; its create method receives the activity
    // and returns the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditGreetingCardActivity> {}
  }
}
