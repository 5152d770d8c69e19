/*
 * Adds a dagger.android injector for KioskCheckoutUploadViewModel: @Binds hands the subcomponent
 * factory out as the wildcard AndroidInjector.Factory under the view model's class key.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.KioskCheckoutUploadViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the component that includes this module, so
 * its injections can use that component's bindings.
 */
@Module(
    subcomponents = ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeKioskCheckoutUploadViewModel {
  private ViewModelModule_ContributeKioskCheckoutUploadViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(KioskCheckoutUploadViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskCheckoutUploadViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface KioskCheckoutUploadViewModelSubcomponent extends AndroidInjector<KioskCheckoutUploadViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskCheckoutUploadViewModel> {}
  }
}
