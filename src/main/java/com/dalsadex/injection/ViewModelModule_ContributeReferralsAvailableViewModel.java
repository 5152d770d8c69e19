/*
 * Wires ReferralsAvailableViewModel into dagger.android. Its injector subcomponent sits under the
 * component that installs this module, and the subcomponent's factory is placed into the
 * injector-factory map keyed by the view model class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeReferralsAvailableViewModel {
  private ViewModelModule_ContributeReferralsAvailableViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(ReferralsAvailableViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralsAvailableViewModelSubcomponent.Factory builder);

  /**
   * inject accepts a ReferralsAvailableViewModel and fills the members that type declares for
   * injection.
   */
  @Subcomponent
  public interface ReferralsAvailableViewModelSubcomponent extends AndroidInjector<ReferralsAvailableViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralsAvailableViewModel> {}
  }
}
