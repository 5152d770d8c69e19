/*
 * Registers KioskSummaryViewModel for dagger.android field injection by binding its subcomponent
 * factory into the injector-factory map under KioskSummaryViewModel.class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeKioskSummaryViewModel {
  private ViewModelModule_ContributeKioskSummaryViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(KioskSummaryViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskSummaryViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface KioskSummaryViewModelSubcomponent extends AndroidInjector<KioskSummaryViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskSummaryViewModel> {}
  }
}
