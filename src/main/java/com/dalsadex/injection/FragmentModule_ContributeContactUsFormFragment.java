/*
 * Lets dagger-android inject ContactUsFormFragment: the subcomponent's factory is bound into the
 * class-keyed injector map, and its create(instance) builds a subcomponent whose inject fills that
 * fragment's members.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.ContactUsFormFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeContactUsFormFragment {
  private FragmentModule_ContributeContactUsFormFragment() {}

  /**
   * Keyed by ContactUsFormFragment's exact class, so an instance of a subclass does not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactUsFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsFormFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactUsFormFragmentSubcomponent extends AndroidInjector<ContactUsFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsFormFragment> {}
  }
}
