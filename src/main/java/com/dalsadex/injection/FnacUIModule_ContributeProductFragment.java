package com.dalsadex.injection;

import com.dalsadex.fragment.ProductFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FnacUIModule for the product fragment.
 */
@Module(
    subcomponents = FnacUIModule_ContributeProductFragment.ProductFragmentSubcomponent.class
)
public abstract class FnacUIModule_ContributeProductFragment {
    /**
     * The private constructor prevents outside instances. Only the nested interfaces and abstract
     * method matter.
     */
    private FnacUIModule_ContributeProductFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProductFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ProductFragmentSubcomponent extends AndroidInjector<ProductFragment> {
        /**
         * create takes any Object and returns a raw AndroidInjector, so callers cannot rely on a
         * typed injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductFragment> {}
    }
}
