package com.dalsadex.injection;

import com.dalsadex.fragment.CheckoutPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FragmentModule for the checkout payment fragment.
 */
@Module(
    subcomponents = FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCheckoutPaymentFragment {
    /**
     * The private constructor stops outside code from creating or extending this class.
     */
    private FragmentModule_ContributeCheckoutPaymentFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CheckoutPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutPaymentFragmentSubcomponent.Factory builder);

    /**
     * The raw interface means inject takes any Object, so a mismatched target fails only at
     * runtime.
     */
    @Subcomponent
    public interface CheckoutPaymentFragmentSubcomponent extends AndroidInjector<CheckoutPaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutPaymentFragment> {}
    }
}
