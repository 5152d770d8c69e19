package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeMyOrdersViewModel {
  private ViewModelModule_ContributeMyOrdersViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(MyOrdersViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOrdersViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface MyOrdersViewModelSubcomponent extends AndroidInjector<MyOrdersViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOrdersViewModel> {}
  }
}
