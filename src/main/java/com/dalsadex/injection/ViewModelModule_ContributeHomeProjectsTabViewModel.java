/*
 * Registers a members injector for HomeProjectsTabViewModel with dagger.android: the subcomponent
 * declared here gets a factory, and that factory is bound into the injector-factory map under the
 * view model's class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.HomeProjectsTabViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeHomeProjectsTabViewModel {
  private ViewModelModule_ContributeHomeProjectsTabViewModel() {}

  /**
   * The key matches the exact runtime class, so an instance of a subclass finds no factory under
   * it.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeProjectsTabViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeProjectsTabViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeProjectsTabViewModelSubcomponent extends AndroidInjector<HomeProjectsTabViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeProjectsTabViewModel> {}
  }
}
