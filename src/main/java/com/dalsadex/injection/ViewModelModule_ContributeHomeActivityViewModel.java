/*
 * Wires HomeActivityViewModel into dagger.android injection. A child subcomponent is declared for
 * the view model, and that subcomponent's factory is bound into the multibound map under
 * HomeActivityViewModel.class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeHomeActivityViewModel {
  private ViewModelModule_ContributeHomeActivityViewModel() {}

  /**
   * Lookup is by the exact class of the object being injected, so this key matches
   * HomeActivityViewModel instances only.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivityViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivityViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeActivityViewModelSubcomponent extends AndroidInjector<HomeActivityViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivityViewModel> {}
  }
}
