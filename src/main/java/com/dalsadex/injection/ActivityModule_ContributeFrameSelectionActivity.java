/*
 * Registers FrameSelectionActivity with the injector map: its subcomponent's factory is bound
 * under FrameSelectionActivity.class so dagger.android can create the subcomponent when the
 * activity asks to be injected.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.FrameSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFrameSelectionActivity {
  private ActivityModule_ContributeFrameSelectionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FrameSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FrameSelectionActivitySubcomponent.Factory builder);

  /**
   * The subcomponent brings no modules of its own and depends on its parent component for every
   * binding.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface FrameSelectionActivitySubcomponent extends AndroidInjector<FrameSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FrameSelectionActivity> {}
  }
}
