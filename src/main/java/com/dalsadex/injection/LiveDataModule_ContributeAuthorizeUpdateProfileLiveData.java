/*
 * Provides injection for AuthorizeUpdateProfileLiveData. The module declares its subcomponent and
 * keys that subcomponent's factory by AuthorizeUpdateProfileLiveData.class in the map of
 * AndroidInjector factories, where a dispatching injector looks it up.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.class
)
public abstract class LiveDataModule_ContributeAuthorizeUpdateProfileLiveData {
  private LiveDataModule_ContributeAuthorizeUpdateProfileLiveData() {}

  /**
   * The key must be the exact class passed for injection, since the lookup uses the instance's own
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthorizeUpdateProfileLiveData.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeUpdateProfileLiveDataSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthorizeUpdateProfileLiveDataSubcomponent extends AndroidInjector<AuthorizeUpdateProfileLiveData> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizeUpdateProfileLiveData> {}
  }
}
