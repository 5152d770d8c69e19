package com.dalsadex.injection;

import com.dalsadex.fragment.OrderCompleteDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeOrderCompleteDialogFragment {
  private FragmentModule_ContributeOrderCompleteDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderCompleteDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderCompleteDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderCompleteDialogFragmentSubcomponent extends AndroidInjector<OrderCompleteDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCompleteDialogFragment> {}
  }
}
