package com.dalsadex.injection;

import com.dalsadex.activity.SelectConcernedOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSelectConcernedOrderActivity {

    /**
     * Private so the class is never instantiated or subclassed elsewhere; it only holds
     * declarations.
     */
    private ActivityModule_ContributeSelectConcernedOrderActivity() {}

    /**
     * Exposes the SelectConcernedOrderActivitySubcomponent factory as a plain
     * AndroidInjector.Factory for activity injection.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectConcernedOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectConcernedOrderActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SelectConcernedOrderActivitySubcomponent extends AndroidInjector<SelectConcernedOrderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectConcernedOrderActivity> {}
    }
}
