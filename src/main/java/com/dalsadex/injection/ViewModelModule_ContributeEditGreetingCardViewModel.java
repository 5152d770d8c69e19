package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditGreetingCardViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributeEditGreetingCardViewModel {
  private ViewModelModule_ContributeEditGreetingCardViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(EditGreetingCardViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditGreetingCardViewModelSubcomponent.Factory builder);

  @Subcomponent
  public interface EditGreetingCardViewModelSubcomponent extends AndroidInjector<EditGreetingCardViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditGreetingCardViewModel> {}
  }
}
