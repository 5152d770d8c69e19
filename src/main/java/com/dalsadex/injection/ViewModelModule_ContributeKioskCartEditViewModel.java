/*
 * Lets dagger.android inject fields of a KioskCartEditViewModel. A child subcomponent of the
 * component that installs this module builds an injector for one instance, and its factory goes
 * into the class-keyed factory map.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeKioskCartEditViewModel {
  private ViewModelModule_ContributeKioskCartEditViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(KioskCartEditViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskCartEditViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface KioskCartEditViewModelSubcomponent extends AndroidInjector<KioskCartEditViewModel> {
    /**
     * The factory takes the instance to inject and returns the subcomponent, whose inject call
     * fills that instance's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskCartEditViewModel> {}
  }
}
