/*
 * Declares HomeMainTabViewModel's subcomponent and maps HomeMainTabViewModel.class to its factory,
 * so the dispatching injector can build the subcomponent and inject the view model when asked.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.HomeMainTabViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeHomeMainTabViewModel {
  private ViewModelModule_ContributeHomeMainTabViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(HomeMainTabViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeMainTabViewModelSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<HomeMainTabViewModel> gives the subcomponent its inject method for
   * that one type.
   */
  @Subcomponent
  public interface HomeMainTabViewModelSubcomponent extends AndroidInjector<HomeMainTabViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeMainTabViewModel> {}
  }
}
