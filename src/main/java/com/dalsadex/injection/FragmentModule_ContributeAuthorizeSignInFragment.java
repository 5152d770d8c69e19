package com.dalsadex.injection;

import com.dalsadex.fragment.AuthorizeSignInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding contributed by FragmentModule for the authorize sign-in fragment.
 */
@Module(
    subcomponents = FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAuthorizeSignInFragment {
    /**
     * Never instantiated from outside, because the only constructor is private.
     */
    private FragmentModule_ContributeAuthorizeSignInFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AuthorizeSignInFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizeSignInFragmentSubcomponent.Factory builder);

    /**
     * inject accepts any Object. A wrong target type would therefore pass compilation unnoticed.
     */
    @Subcomponent
    public interface AuthorizeSignInFragmentSubcomponent extends AndroidInjector<AuthorizeSignInFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorizeSignInFragment> {}
    }
}
