/*
 * Connects EditProductViewModel to dagger.android. Its subcomponent is declared here, and the
 * subcomponent's factory is keyed by EditProductViewModel.class in the map the dispatching
 * injector reads.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditProductViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditProductViewModel {
  private ViewModelModule_ContributeEditProductViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(EditProductViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProductViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EditProductViewModelSubcomponent extends AndroidInjector<EditProductViewModel> {
    /**
     * Dagger implements this Factory; its create takes the view model and returns the injector
     * that fills its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProductViewModel> {}
  }
}
