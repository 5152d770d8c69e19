package com.dalsadex.injection;

import com.dalsadex.activity.FnacAuthorizeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FnacUIModule for the Fnac authorize activity.
 */
@Module(
    subcomponents = FnacUIModule_ContributeFnacAuthorizeActivity.FnacAuthorizeActivitySubcomponent.class
)
public abstract class FnacUIModule_ContributeFnacAuthorizeActivity {
    /**
     * Private constructor: no instance can be made from outside, and only the nested declarations
     * are used.
     */
    private FnacUIModule_ContributeFnacAuthorizeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FnacAuthorizeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FnacAuthorizeActivitySubcomponent.Factory builder);

    /**
     * Raw AndroidInjector means inject accepts any Object with no compile-time check of the target
     * type.
     */
    @Subcomponent
    public interface FnacAuthorizeActivitySubcomponent extends AndroidInjector<FnacAuthorizeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FnacAuthorizeActivity> {}
    }
}
