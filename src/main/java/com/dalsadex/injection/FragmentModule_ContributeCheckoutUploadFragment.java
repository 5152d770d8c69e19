/*
 * Registers the injector for CheckoutUploadFragment: the map entry under its class supplies this
 * subcomponent factory, and create(instance) returns an injector built for that one fragment.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.CheckoutUploadFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCheckoutUploadFragment {
  private FragmentModule_ContributeCheckoutUploadFragment() {}

  /**
   * Exact-class key, so a subclass of the fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckoutUploadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutUploadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckoutUploadFragmentSubcomponent extends AndroidInjector<CheckoutUploadFragment> {
    /**
     * create receives the fragment being injected, which becomes available as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutUploadFragment> {}
  }
}
