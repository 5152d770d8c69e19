/*
 * Adds EditSubscriptionViewModel to dagger.android's injectable types. A child subcomponent is
 * declared, and @Binds with @IntoMap and @ClassKey stores its factory under
 * EditSubscriptionViewModel.class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditSubscriptionViewModel {
  private ViewModelModule_ContributeEditSubscriptionViewModel() {}

  /**
   * Keys in this map are unique per graph, so no other module may bind a factory for
   * EditSubscriptionViewModel.class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSubscriptionViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditSubscriptionViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EditSubscriptionViewModelSubcomponent extends AndroidInjector<EditSubscriptionViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSubscriptionViewModel> {}
  }
}
