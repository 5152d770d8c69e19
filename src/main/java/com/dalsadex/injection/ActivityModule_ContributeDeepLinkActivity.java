/*
 * Gives DeepLinkActivity its own injector subcomponent and adds that subcomponent's factory to the
 * class-keyed injector map.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.DeepLinkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeDeepLinkActivity {
  private ActivityModule_ContributeDeepLinkActivity() {}

  /**
   * Without this entry, a lookup for DeepLinkActivity in the map finds no factory, and
   * dagger.android throws when the activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {}
  }
}
