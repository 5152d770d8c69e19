/*
 * Couples a raw AndroidInjector interface and nested Factory with an abstract method from that
 * Factory to AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeEditCalendarViewModel {
    private ViewModelModule_ContributeEditCalendarViewModel() {
    }

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditCalendarViewModelSubcomponent.Factory builder);


    /**
     * Extending the raw type makes inject(Object) accept any object type.
     */
    public interface EditCalendarViewModelSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector
        .Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
