/*
 * Registers EditPrintViewModel with dagger.android. It binds the factory of a subcomponent built
 * for the view model into the multibound injector-factory map under EditPrintViewModel.class.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditPrintViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditPrintViewModel {
  private ViewModelModule_ContributeEditPrintViewModel() {}

  /**
   * Without this entry, asking the dispatching injector to inject EditPrintViewModel fails with no
   * factory bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPrintViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPrintViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPrintViewModelSubcomponent extends AndroidInjector<EditPrintViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPrintViewModel> {}
  }
}
