/*
 * Lets dagger-android inject CheckoutSendToFragment: the subcomponent's factory is bound into the
 * class-keyed injector map, and its create(instance) builds a subcomponent whose inject fills that
 * fragment's members.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.CheckoutSendToFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCheckoutSendToFragment {
  private FragmentModule_ContributeCheckoutSendToFragment() {}

  /**
   * Keyed by CheckoutSendToFragment's exact class, so an instance of a subclass does not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckoutSendToFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutSendToFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckoutSendToFragmentSubcomponent extends AndroidInjector<CheckoutSendToFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutSendToFragment> {}
  }
}
