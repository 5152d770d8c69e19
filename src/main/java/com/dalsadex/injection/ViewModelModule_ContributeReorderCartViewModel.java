/*
 * Registers ReorderCartViewModel with dagger.android, mapping its class to the factory of a
 * subcomponent that injects a single instance.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeReorderCartViewModel {
  private ViewModelModule_ContributeReorderCartViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(ReorderCartViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReorderCartViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface ReorderCartViewModelSubcomponent extends AndroidInjector<ReorderCartViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReorderCartViewModel> {}
  }
}
