/*
 * Registers the injector for EditAddressFragment: the map entry under its class supplies this
 * subcomponent factory, and create(instance) returns an injector built for that one fragment.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.EditAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeEditAddressFragment {
  private FragmentModule_ContributeEditAddressFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditAddressFragmentSubcomponent extends AndroidInjector<EditAddressFragment> {
    /**
     * create receives the fragment being injected, which becomes a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAddressFragment> {}
  }
}
