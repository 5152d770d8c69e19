package com.dalsadex.injection;

import com.dalsadex.activity.UpsellSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUpsellSelectionActivity {

    /**
     * Private so the class is never instantiated or subclassed elsewhere; it only holds
     * declarations.
     */
    private ActivityModule_ContributeUpsellSelectionActivity() {}

    /**
     * Exposes the UpsellSelectionActivitySubcomponent factory as a plain AndroidInjector.Factory
     * for activity injection.
     */
    @Binds
    @IntoMap
    @ClassKey(UpsellSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpsellSelectionActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface UpsellSelectionActivitySubcomponent extends AndroidInjector<UpsellSelectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpsellSelectionActivity> {}
    }
}
