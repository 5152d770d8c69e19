/*
 * Module behind SelectProductContentFormatFragment's injection. It declares the fragment's
 * subcomponent and adds that subcomponent's factory to the map dagger.android searches by the
 * injected object's class.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.SelectProductContentFormatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSelectProductContentFormatFragment {
  private FragmentModule_ContributeSelectProductContentFormatFragment() {}

  /**
   * Removing this entry leaves no factory for SelectProductContentFormatFragment, so injecting it
   * through dagger.android fails at runtime instead of at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectProductContentFormatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectProductContentFormatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectProductContentFormatFragmentSubcomponent extends AndroidInjector<SelectProductContentFormatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectProductContentFormatFragment> {}
  }
}
