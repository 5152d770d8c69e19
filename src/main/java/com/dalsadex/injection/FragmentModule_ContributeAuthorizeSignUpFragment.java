/*
 * Declares an abstract binding from AuthorizeSignUpFragmentSubcomponent.Factory to
 * AndroidInjector.Factory. It also declares the subcomponent interface, whose inject and create
 * accept any Object.
 */
package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Android injector binding contributed by FragmentModule for the authorize sign-up fragment.
 */
public abstract class FragmentModule_ContributeAuthorizeSignUpFragment {
    private FragmentModule_ContributeAuthorizeSignUpFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizeSignUpFragmentSubcomponent.Factory builder);

    /**
     * The raw AndroidInjector supertype means inject(Object) accepts any instance.
     */
    public interface AuthorizeSignUpFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
