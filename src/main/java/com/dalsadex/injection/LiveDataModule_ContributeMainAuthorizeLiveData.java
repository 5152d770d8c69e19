/*
 * Module for MainAuthorizeLiveData's injection. It pairs a declared subcomponent with an @IntoMap
 * binding that files the subcomponent's factory under MainAuthorizeLiveData.class among the
 * AndroidInjector factories.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.class
)
public abstract class LiveDataModule_ContributeMainAuthorizeLiveData {
  /**
   * Dagger reads the bindings statically, so a module made only of abstract bindings needs no
   * instance.
   */
  private LiveDataModule_ContributeMainAuthorizeLiveData() {}

  @Binds
  @IntoMap
  @ClassKey(MainAuthorizeLiveData.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainAuthorizeLiveDataSubcomponent.Factory builder);

  @Subcomponent
  public interface MainAuthorizeLiveDataSubcomponent extends AndroidInjector<MainAuthorizeLiveData> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainAuthorizeLiveData> {}
  }
}
