/*
 * Makes HomeProfileTabViewModel injectable through dagger.android. The module declares a
 * subcomponent for the view model and places that subcomponent's factory, keyed by
 * HomeProfileTabViewModel.class, in the map of AndroidInjector factories.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to the installing component and makes its Factory
 * available to the binding below.
 */
@Module(
    subcomponents = ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeHomeProfileTabViewModel {
  private ViewModelModule_ContributeHomeProfileTabViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(HomeProfileTabViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeProfileTabViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeProfileTabViewModelSubcomponent extends AndroidInjector<HomeProfileTabViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeProfileTabViewModel> {}
  }
}
