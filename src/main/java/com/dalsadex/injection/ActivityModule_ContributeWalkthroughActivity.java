package com.dalsadex.injection;

import com.dalsadex.activity.WalkthroughActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeWalkthroughActivity {

    /**
     * Private so the class is never instantiated or subclassed elsewhere; it only holds
     * declarations.
     */
    private ActivityModule_ContributeWalkthroughActivity() {}

    /**
     * Exposes the WalkthroughActivitySubcomponent factory as a plain AndroidInjector.Factory for
     * activity injection.
     */
    @Binds
    @IntoMap
    @ClassKey(WalkthroughActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalkthroughActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface WalkthroughActivitySubcomponent extends AndroidInjector<WalkthroughActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalkthroughActivity> {}
    }
}
