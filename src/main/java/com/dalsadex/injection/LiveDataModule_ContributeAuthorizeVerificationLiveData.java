/*
 * Adds AuthorizeVerificationLiveData to the set of types dagger.android can inject, through a
 * subcomponent declared here and a map binding from the class key to that subcomponent's factory.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.class
)
public abstract class LiveDataModule_ContributeAuthorizeVerificationLiveData {
  private LiveDataModule_ContributeAuthorizeVerificationLiveData() {}

  @Binds
  @IntoMap
  @ClassKey(AuthorizeVerificationLiveData.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeVerificationLiveDataSubcomponent.Factory builder);

  /**
   * The factory builds a new subcomponent for each injection, and that subcomponent receives the
   * live data object as its bound instance.
   */
  @Subcomponent
  public interface AuthorizeVerificationLiveDataSubcomponent extends AndroidInjector<AuthorizeVerificationLiveData> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizeVerificationLiveData> {}
  }
}
