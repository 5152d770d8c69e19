/*
 * Makes AuthorizeActivity injectable through dagger.android: the nested subcomponent performs the
 * injection, and this module binds its factory under the activity's class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.AuthorizeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeAuthorizeActivity {
  private ActivityModule_ContributeAuthorizeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AuthorizeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so every dependency of AuthorizeActivity must come from bindings
   * visible in the parent component.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface AuthorizeActivitySubcomponent extends AndroidInjector<AuthorizeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizeActivity> {}
  }
}
