package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeMySubscriptionViewModel {
  private ViewModelModule_ContributeMySubscriptionViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(MySubscriptionViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MySubscriptionViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface MySubscriptionViewModelSubcomponent extends AndroidInjector<MySubscriptionViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MySubscriptionViewModel> {}
  }
}
