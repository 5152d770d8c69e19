package com.dalsadex.injection;

import com.dalsadex.fragment.MyCreditsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMyCreditsFragment {
  private FragmentModule_ContributeMyCreditsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyCreditsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyCreditsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyCreditsFragmentSubcomponent extends AndroidInjector<MyCreditsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyCreditsFragment> {}
  }
}
