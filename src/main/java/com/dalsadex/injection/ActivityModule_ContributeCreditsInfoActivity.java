/*
 * Lets CreditsInfoActivity be injected by class lookup: the module binds the subcomponent's
 * factory into a map keyed by CreditsInfoActivity.class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.CreditsInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeCreditsInfoActivity {
  private ActivityModule_ContributeCreditsInfoActivity() {}

  /**
   * The factory is stored under the wildcard type so it fits a map shared by every activity
   * contributed this way, and the key ties it back to CreditsInfoActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(CreditsInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditsInfoActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface CreditsInfoActivitySubcomponent extends AndroidInjector<CreditsInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditsInfoActivity> {}
  }
}
