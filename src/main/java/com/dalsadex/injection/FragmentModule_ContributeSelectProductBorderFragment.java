/*
 * Declares the injection path for SelectProductBorderFragment: its subcomponent factory is bound
 * into the class-keyed map of AndroidInjector factories, and the fragment's subcomponent is built
 * from that entry at injection time.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.SelectProductBorderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSelectProductBorderFragment {
  private FragmentModule_ContributeSelectProductBorderFragment() {}

  /**
   * A second binding under the same class key would be rejected by Dagger as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectProductBorderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectProductBorderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectProductBorderFragmentSubcomponent extends AndroidInjector<SelectProductBorderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectProductBorderFragment> {}
  }
}
