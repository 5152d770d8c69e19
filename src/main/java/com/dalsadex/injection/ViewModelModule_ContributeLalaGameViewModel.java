/*
 * Makes LalaGameViewModel injectable through dagger.android: a subcomponent per instance, reached
 * through a factory stored in the class-keyed injector map.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeLalaGameViewModel {
  private ViewModelModule_ContributeLalaGameViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(LalaGameViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LalaGameViewModelSubcomponent.Factory builder);

  /**
   * Its inject method, inherited from AndroidInjector, sets the instance's injectable members from
   * bindings visible in the parent component.
   */
  @Subcomponent
  public interface LalaGameViewModelSubcomponent extends AndroidInjector<LalaGameViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LalaGameViewModel> {}
  }
}
