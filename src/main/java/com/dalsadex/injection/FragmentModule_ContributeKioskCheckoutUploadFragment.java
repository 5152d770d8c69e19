/*
 * Lets dagger-android inject KioskCheckoutUploadFragment: the subcomponent's factory is bound into
 * the class-keyed injector map, and its create(instance) builds a subcomponent whose inject fills
 * that fragment's members.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.KioskCheckoutUploadFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeKioskCheckoutUploadFragment {
  private FragmentModule_ContributeKioskCheckoutUploadFragment() {}

  /**
   * Keyed by KioskCheckoutUploadFragment's exact class, so a subclass instance does not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(KioskCheckoutUploadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KioskCheckoutUploadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KioskCheckoutUploadFragmentSubcomponent extends AndroidInjector<KioskCheckoutUploadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskCheckoutUploadFragment> {}
  }
}
