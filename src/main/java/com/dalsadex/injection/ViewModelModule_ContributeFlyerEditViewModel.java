/*
 * Lets dagger.android inject FlyerEditViewModel. Its subcomponent is declared as a child, and its
 * factory is placed in the class-keyed injector-factory map under FlyerEditViewModel.class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeFlyerEditViewModel {
  /**
   * No instance is needed, because all bindings here are abstract and read by Dagger.
   */
  private ViewModelModule_ContributeFlyerEditViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(FlyerEditViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlyerEditViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface FlyerEditViewModelSubcomponent extends AndroidInjector<FlyerEditViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlyerEditViewModel> {}
  }
}
