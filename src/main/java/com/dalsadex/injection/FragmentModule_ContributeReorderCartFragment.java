/*
 * Makes ReorderCartFragment injectable through dagger.android. It pairs a subcomponent for the
 * fragment with a map entry that routes requests for ReorderCartFragment.class to that
 * subcomponent's factory.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.ReorderCartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeReorderCartFragment {
  /**
   * Dagger uses the module only for its abstract declarations and never instantiates it.
   */
  private FragmentModule_ContributeReorderCartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReorderCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReorderCartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReorderCartFragmentSubcomponent extends AndroidInjector<ReorderCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReorderCartFragment> {}
  }
}
