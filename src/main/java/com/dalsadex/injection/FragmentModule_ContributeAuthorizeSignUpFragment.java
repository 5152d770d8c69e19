package com.dalsadex.injection;

import com.dalsadex.fragment.AuthorizeSignUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FragmentModule for the authorize sign-up fragment.
 */
@Module(
    subcomponents = FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAuthorizeSignUpFragment {
    /**
     * The private constructor means outside code can neither create nor subclass this holder.
     */
    private FragmentModule_ContributeAuthorizeSignUpFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AuthorizeSignUpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizeSignUpFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AuthorizeSignUpFragmentSubcomponent extends AndroidInjector<AuthorizeSignUpFragment> {
        /**
         * The factory's create takes a plain Object and returns an untyped injector, with no
         * compile-time target check.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorizeSignUpFragment> {}
    }
}
