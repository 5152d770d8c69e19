/*
 * Makes SelectPromoDialogFragment injectable. A dedicated subcomponent is declared, and its
 * factory, typed as AndroidInjector.Factory, is placed in the multibound map under
 * SelectPromoDialogFragment.class.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.SelectPromoDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSelectPromoDialogFragment {
  private FragmentModule_ContributeSelectPromoDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectPromoDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPromoDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectPromoDialogFragmentSubcomponent extends AndroidInjector<SelectPromoDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPromoDialogFragment> {}
  }
}
