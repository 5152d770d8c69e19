/*
 * Declares an abstract binding from AuthorizeSignInFragmentSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares the nested subcomponent interface, whose inject and
 * create accept any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FragmentModule for the authorize sign-in fragment.
 */
public abstract class FragmentModule_ContributeAuthorizeSignInFragment {
    private FragmentModule_ContributeAuthorizeSignInFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizeSignInFragmentSubcomponent.Factory builder);

    /**
     * Its raw AndroidInjector supertype means no compile-time check on what gets injected.
     */
    public interface AuthorizeSignInFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
