/*
 * Hooks ReferralsAvailableFragment into dagger.android injection by declaring a per-fragment
 * subcomponent and adding its factory, keyed by ReferralsAvailableFragment.class, to the
 * multibound factory map.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.ReferralsAvailableFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeReferralsAvailableFragment {
  private FragmentModule_ContributeReferralsAvailableFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReferralsAvailableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralsAvailableFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReferralsAvailableFragmentSubcomponent extends AndroidInjector<ReferralsAvailableFragment> {
    /**
     * create receives the fragment and binds it into the subcomponent's graph, so the fragment
     * instance is itself available to the bindings used while injecting it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralsAvailableFragment> {}
  }
}
