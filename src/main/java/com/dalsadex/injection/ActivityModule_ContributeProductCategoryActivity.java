/*
 * Declares a subcomponent that injects ProductCategoryActivity and binds its factory into the
 * class-keyed injector map that dagger.android dispatches through.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.ProductCategoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeProductCategoryActivity {
  private ActivityModule_ContributeProductCategoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProductCategoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCategoryActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface ProductCategoryActivitySubcomponent extends AndroidInjector<ProductCategoryActivity> {
    // Calling create on this factory with a ProductCategoryActivity returns a subcomponent whose
    // inject call fills that activity's injected members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCategoryActivity> {}
  }
}
