package com.dalsadex.injection;

import com.dalsadex.fragment.HomeMainTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FnacUIModule for the home main tab fragment.
 */
@Module(
    subcomponents = FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent.class
)
public abstract class FnacUIModule_ContributeHomeMainTabFragment {
    /**
     * Holder type only. The private constructor keeps outside code from creating it.
     */
    private FnacUIModule_ContributeHomeMainTabFragment() {
    }

    /**
     * Abstract with no body. It only ties the nested subcomponent factory to the
     * AndroidInjector.Factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeMainTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeMainTabFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HomeMainTabFragmentSubcomponent extends AndroidInjector<HomeMainTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeMainTabFragment> {}
    }
}
