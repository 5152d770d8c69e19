package com.dalsadex.injection;

import com.dalsadex.activity.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module bindings for activities injected in application
 */
@Module(
    subcomponents = ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSplashActivity {

    /**
     * Private so the class is never instantiated or subclassed elsewhere; it only carries the
     * binding declarations below.
     */
    private ActivityModule_ContributeSplashActivity() {}

    /**
     * Exposes the SplashActivitySubcomponent factory as a plain AndroidInjector.Factory so
     * activities can be injected through it.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}
