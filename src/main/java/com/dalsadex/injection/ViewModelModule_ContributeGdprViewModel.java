/*
 * Makes GDPRViewModel injectable through dagger.android. It declares the view model's subcomponent
 * and binds that subcomponent's factory under GDPRViewModel.class in the map of AndroidInjector
 * factories.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.GDPRViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeGdprViewModel {
  /**
   * Dagger never instantiates a module of abstract bindings, so this class holds no state.
   */
  private ViewModelModule_ContributeGdprViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(GDPRViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GDPRViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface GDPRViewModelSubcomponent extends AndroidInjector<GDPRViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GDPRViewModel> {}
  }
}
