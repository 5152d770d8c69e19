/*
 * Registers the injector for ProductActivity by binding its subcomponent factory into the
 * dagger.android map under ProductActivity.class.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.ProductActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeProductActivity.ProductActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeProductActivity {
  private ActivityModule_ContributeProductActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProductActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
      }
  )
  public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductActivity> {}
  }
}
