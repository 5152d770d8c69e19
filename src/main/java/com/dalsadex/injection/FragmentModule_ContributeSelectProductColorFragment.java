/*
 * Wires SelectProductColorFragment into dagger.android. It declares a subcomponent that is built
 * for one fragment instance and stores that subcomponent's factory in the injector-factory map
 * under SelectProductColorFragment.class.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.SelectProductColorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSelectProductColorFragment {
  private FragmentModule_ContributeSelectProductColorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectProductColorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectProductColorFragmentSubcomponent.Factory builder);

  /**
   * The fragment's dependencies resolve through this child subcomponent, which can draw on
   * bindings of its parent component.
   */
  @Subcomponent
  public interface SelectProductColorFragmentSubcomponent extends AndroidInjector<SelectProductColorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectProductColorFragment> {}
  }
}
