/*
 * Declares the injector subcomponent for MySubscriptionActivity and binds its factory into the
 * class-keyed map used for dagger.android injection.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.MySubscriptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeMySubscriptionActivity.MySubscriptionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeMySubscriptionActivity {
  private ActivityModule_ContributeMySubscriptionActivity() {}

  /**
   * The map key is MySubscriptionActivity.class, which dagger.android matches against the runtime
   * class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MySubscriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MySubscriptionActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface MySubscriptionActivitySubcomponent extends AndroidInjector<MySubscriptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MySubscriptionActivity> {}
  }
}
