/*
 * Sets up dagger.android injection for EditSubscriptionActivity: a subcomponent injects it, and
 * the module contributes that subcomponent's factory to the class-keyed map.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditSubscriptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditSubscriptionActivity {
  private ActivityModule_ContributeEditSubscriptionActivity() {}

  /**
   * The wildcard factory type lets this entry sit in one map with the other activity factories,
   * while the ClassKey keeps it tied to EditSubscriptionActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSubscriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditSubscriptionActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface EditSubscriptionActivitySubcomponent extends AndroidInjector<EditSubscriptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSubscriptionActivity> {}
  }
}
