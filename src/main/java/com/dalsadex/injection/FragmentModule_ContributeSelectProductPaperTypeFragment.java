/*
 * Registers an injector for SelectProductPaperTypeFragment. The module contributes one
 * subcomponent and one map binding from SelectProductPaperTypeFragment.class to that
 * subcomponent's factory, which dagger.android calls when the fragment is injected.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.SelectProductPaperTypeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSelectProductPaperTypeFragment {
  private FragmentModule_ContributeSelectProductPaperTypeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectProductPaperTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectProductPaperTypeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectProductPaperTypeFragmentSubcomponent extends AndroidInjector<SelectProductPaperTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectProductPaperTypeFragment> {}
  }
}
