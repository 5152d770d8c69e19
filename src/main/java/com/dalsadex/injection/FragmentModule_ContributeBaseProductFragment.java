package com.dalsadex.injection;

import com.dalsadex.fragment.BaseProductFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FragmentModule for the base product fragment.
 */
@Module(
    subcomponents = FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBaseProductFragment {
    /**
     * Holder for a binding declaration. The private constructor blocks outside instances.
     */
    private FragmentModule_ContributeBaseProductFragment() {
    }

    /**
     * Declares, with no body, that the nested factory acts as the untyped AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseProductFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseProductFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BaseProductFragmentSubcomponent extends AndroidInjector<BaseProductFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseProductFragment> {}
    }
}
