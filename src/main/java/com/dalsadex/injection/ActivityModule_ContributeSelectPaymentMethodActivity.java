package com.dalsadex.injection;

import com.dalsadex.activity.SelectPaymentMethodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSelectPaymentMethodActivity {

    /**
     * Private so the class is never instantiated or subclassed elsewhere; it only holds
     * declarations.
     */
    private ActivityModule_ContributeSelectPaymentMethodActivity() {}

    /**
     * Exposes the SelectPaymentMethodActivitySubcomponent factory as a plain
     * AndroidInjector.Factory for activity injection.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectPaymentMethodActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPaymentMethodActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SelectPaymentMethodActivitySubcomponent extends AndroidInjector<SelectPaymentMethodActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectPaymentMethodActivity> {}
    }
}
