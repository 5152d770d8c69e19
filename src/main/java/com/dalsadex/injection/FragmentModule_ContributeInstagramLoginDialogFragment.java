/*
 * Registers the injector for InstagramLoginDialogFragment: the map entry under its class supplies
 * this subcomponent factory, and create(instance) returns an injector built for that one dialog
 * fragment.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.InstagramLoginDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeInstagramLoginDialogFragment {
  private FragmentModule_ContributeInstagramLoginDialogFragment() {}

  /**
   * Exact-class key, so a subclass of the dialog fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InstagramLoginDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstagramLoginDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InstagramLoginDialogFragmentSubcomponent extends AndroidInjector<InstagramLoginDialogFragment> {
    /**
     * create receives the dialog fragment being injected, which becomes available as a binding
     * inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstagramLoginDialogFragment> {}
  }
}
