/*
 * Provides dagger.android with an injector factory for ProductCategoryViewModel, stored in the
 * injector-factory map under that class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module attaches it to the installing component. Without this, the
 * Factory parameter of the binding below would have no source.
 */
@Module(
    subcomponents = ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeProductCategoryViewModel {
  private ViewModelModule_ContributeProductCategoryViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(ProductCategoryViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCategoryViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductCategoryViewModelSubcomponent extends AndroidInjector<ProductCategoryViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCategoryViewModel> {}
  }
}
