/*
 * Registers ProductViewModel for member injection with dagger.android through a class-keyed map
 * entry whose value is its subcomponent factory.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ProductViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeProductViewModel {
  private ViewModelModule_ContributeProductViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(ProductViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductViewModelSubcomponent extends AndroidInjector<ProductViewModel> {
    /**
     * The factory's create receives the ProductViewModel itself and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductViewModel> {}
  }
}
