package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditLalaBoxViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditLalaBoxViewModel {
  private ViewModelModule_ContributeEditLalaBoxViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(EditLalaBoxViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditLalaBoxViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EditLalaBoxViewModelSubcomponent extends AndroidInjector<EditLalaBoxViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditLalaBoxViewModel> {}
  }
}
