package com.dalsadex.injection;

import com.dalsadex.fragment.MyOrdersEmptyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMyOrdersEmptyFragment {
  private FragmentModule_ContributeMyOrdersEmptyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyOrdersEmptyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOrdersEmptyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyOrdersEmptyFragmentSubcomponent extends AndroidInjector<MyOrdersEmptyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOrdersEmptyFragment> {}
  }
}
