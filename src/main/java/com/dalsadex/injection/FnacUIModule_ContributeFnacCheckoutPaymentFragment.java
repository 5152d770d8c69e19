package com.dalsadex.injection;

import com.dalsadex.fragment.FnacCheckoutPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FnacUIModule for the Fnac checkout payment fragment.
 */
@Module(
    subcomponents = FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent.class
)
public abstract class FnacUIModule_ContributeFnacCheckoutPaymentFragment {
    /**
     * The private constructor blocks instantiation and subclassing from outside this type.
     */
    private FnacUIModule_ContributeFnacCheckoutPaymentFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FnacCheckoutPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FnacCheckoutPaymentFragmentSubcomponent.Factory builder);

    /**
     * Both inject and create take a plain Object, so the compiler cannot check the injection
     * target.
     */
    @Subcomponent
    public interface FnacCheckoutPaymentFragmentSubcomponent extends AndroidInjector<FnacCheckoutPaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FnacCheckoutPaymentFragment> {}
    }
}
