/*
 * Dagger module that gives ProductCategoryFragment its own subcomponent and files that
 * subcomponent's factory in the multibound map of injector factories. The entry is keyed by the
 * fragment's class, so dagger.android can find it at injection time.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.ProductCategoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeProductCategoryFragment {
  private FragmentModule_ContributeProductCategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductCategoryFragmentSubcomponent extends AndroidInjector<ProductCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCategoryFragment> {}
  }
}
