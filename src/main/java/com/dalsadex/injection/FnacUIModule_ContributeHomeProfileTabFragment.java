package com.dalsadex.injection;

import com.dalsadex.fragment.HomeProfileTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FnacUIModule for the home profile tab fragment.
 */
@Module(
    subcomponents = FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent.class
)
public abstract class FnacUIModule_ContributeHomeProfileTabFragment {
    /**
     * Cannot be created from outside. The class exists to carry the abstract binding below.
     */
    private FnacUIModule_ContributeHomeProfileTabFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeProfileTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeProfileTabFragmentSubcomponent.Factory builder);

    /**
     * Raw AndroidInjector types leave target checking to runtime, since inject accepts any Object.
     */
    @Subcomponent
    public interface HomeProfileTabFragmentSubcomponent extends AndroidInjector<HomeProfileTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeProfileTabFragment> {}
    }
}
