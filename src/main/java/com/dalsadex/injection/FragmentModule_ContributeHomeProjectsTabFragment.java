/*
 * Lets dagger-android inject HomeProjectsTabFragment: the subcomponent's factory is bound into the
 * class-keyed injector map, and its create(instance) builds a subcomponent whose inject fills that
 * fragment's members.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.HomeProjectsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeHomeProjectsTabFragment {
  private FragmentModule_ContributeHomeProjectsTabFragment() {}

  /**
   * Keyed by HomeProjectsTabFragment's exact class, so an instance of a subclass does not find
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeProjectsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeProjectsTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeProjectsTabFragmentSubcomponent extends AndroidInjector<HomeProjectsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeProjectsTabFragment> {}
  }
}
