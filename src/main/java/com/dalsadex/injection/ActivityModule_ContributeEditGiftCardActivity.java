/*
 * Binds the injector factory for EditGiftCardActivity into the dagger.android map and declares the
 * subcomponent that factory creates, one per injection request.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.EditGiftCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditGiftCardActivity {
  private ActivityModule_ContributeEditGiftCardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditGiftCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditGiftCardActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so anything EditGiftCardActivity injects has to be bound in
   * a parent component.
   */
  @Subcomponent(
      modules =  {
      }
  )
  public interface EditGiftCardActivitySubcomponent extends AndroidInjector<EditGiftCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditGiftCardActivity> {}
  }
}
