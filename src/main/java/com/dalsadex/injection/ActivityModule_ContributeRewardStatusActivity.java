package com.dalsadex.injection;

import com.dalsadex.activity.RewardStatusActivity;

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
    subcomponents = ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeRewardStatusActivity {

    /**
     * Private so the class is never instantiated or subclassed elsewhere; it only carries the
     * binding declarations below.
     */
    private ActivityModule_ContributeRewardStatusActivity() {}

    /**
     * Exposes the RewardStatusActivitySubcomponent factory as a plain AndroidInjector.Factory so
     * activities can be injected through it.
     */
    @Binds
    @IntoMap
    @ClassKey(RewardStatusActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardStatusActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface RewardStatusActivitySubcomponent extends AndroidInjector<RewardStatusActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardStatusActivity> {}
    }
}
