/*
 * Declares the injector for DeleteAccountConfirmationActivity: the subcomponent extends
 * AndroidInjector for that type, and its factory is bound into the map that dagger.android reads
 * by activity class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.DeleteAccountConfirmationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeDeleteAccountConfirmationActivity {
  private ActivityModule_ContributeDeleteAccountConfirmationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountConfirmationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountConfirmationActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface DeleteAccountConfirmationActivitySubcomponent extends AndroidInjector<DeleteAccountConfirmationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountConfirmationActivity> {}
  }
}
