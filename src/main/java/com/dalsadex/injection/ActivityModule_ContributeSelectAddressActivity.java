package com.dalsadex.injection;

import com.dalsadex.activity.SelectAddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSelectAddressActivity {

    /**
     * Private so the class is never instantiated or subclassed elsewhere; it only holds
     * declarations.
     */
    private ActivityModule_ContributeSelectAddressActivity() {}

    /**
     * Exposes the SelectAddressActivitySubcomponent factory as a plain AndroidInjector.Factory for
     * activity injection.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectAddressActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectAddressActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SelectAddressActivitySubcomponent extends AndroidInjector<SelectAddressActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectAddressActivity> {}
    }
}
