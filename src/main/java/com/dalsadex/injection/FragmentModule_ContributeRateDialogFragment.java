/*
 * Registers RateDialogFragment with dagger.android. The module declares a child subcomponent for
 * the fragment and binds its factory into the class-keyed map, which the dispatching injector
 * consults by the fragment's runtime class.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.RateDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRateDialogFragment {
  private FragmentModule_ContributeRateDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RateDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateDialogFragmentSubcomponent.Factory builder);

  /**
   * Each injection request builds a fresh subcomponent for that one RateDialogFragment instance.
   */
  @Subcomponent
  public interface RateDialogFragmentSubcomponent extends AndroidInjector<RateDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateDialogFragment> {}
  }
}
