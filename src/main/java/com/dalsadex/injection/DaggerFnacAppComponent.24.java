package com.dalsadex.injection;
import com.dalsadex.activity.AddEditAddressActivity;
import com.dalsadex.activity.AddEditAddressActivity_MembersInjector;
import com.dalsadex.activity.AuthorizeActivity;
import com.dalsadex.activity.AuthorizeActivity_MembersInjector;
import com.dalsadex.fragment.AuthorizeSignInFragment;
import com.dalsadex.fragment.AuthorizeSignUpFragment;
import com.dalsadex.fragment.BaseAuthorizeFragment_MembersInjector;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.BaseAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel_MembersInjector;
import com.dalsadex.service.AuthService;
import com.dalsadex.service.AuthService_Injections_MembersInjector;

import dagger.internal.Preconditions;

// Subcomponent implementations and factories that inject members into authorize screens,
// view models and the auth service.
@SuppressWarnings("unchecked")
public final class DaggerFnacAppComponent {

  /**
   * Injects the authorize-update-profile live data. Holds only the parent component, and every
   * dependency is taken from that component's providers at injection time.
   */
  private static final class AuthorizeUpdateProfileLiveDataSubcomponentImpl implements LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeUpdateProfileLiveDataSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, AuthorizeUpdateProfileLiveData liveData) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(AuthorizeUpdateProfileLiveData liveData) {
      injectAuthorizeUpdateProfileLiveData(liveData);
    }

    /**
     * Fields are set through the members injectors, and the same instance is returned. If any
     * provider's get() throws, the fields set before it stay set and the later ones stay unset, so
     * a failed call leaves the live data partly injected.
     */
    private AuthorizeUpdateProfileLiveData injectAuthorizeUpdateProfileLiveData(AuthorizeUpdateProfileLiveData instance) {
      // The five base fields come first and the subclass field comes last. Setting supertype
      // members before subtype members means a subclass setter can rely on the base services
      // already being present.
      BaseAuthorizeLiveData_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, fnacAppComponentImpl.provideProtectedAuthApiProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      // The protected API is the only member set through the subclass injector. Every other
      // dependency here belongs to the shared base live data injector.
      AuthorizeUpdateProfileLiveData_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per live data instance. The parent component reference is shared by
   * every subcomponent this factory creates.
   */
  private static final class AuthorizeUpdateProfileLiveDataSubcomponentFactory implements LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeUpdateProfileLiveDataSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent create(AuthorizeUpdateProfileLiveData liveData) {
      // A null live data fails here with a NullPointerException, before any subcomponent exists,
      // rather than later inside inject.
      Preconditions.checkNotNull(liveData);
      return new AuthorizeUpdateProfileLiveDataSubcomponentImpl(fnacAppComponentImpl, liveData);
    }
  }

  /**
   * Injects the sign-up fragment through the base authorize fragment injector only. It gets the
   * properties service and nothing specific to sign-up.
   */
  private static final class AuthorizeSignUpFragmentSubcomponentImpl implements FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent {
    private final AuthorizeSignUpFragmentSubcomponentImpl authorizeSignUpFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeSignUpFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, AuthorizeSignUpFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(AuthorizeSignUpFragment fragment) {
      injectAuthorizeSignUpFragment(fragment);
    }

    /**
     * This matches the sign-in injection below. A new field on the shared base fragment has to be
     * set in both places.
     */
    private AuthorizeSignUpFragment injectAuthorizeSignUpFragment(AuthorizeSignUpFragment instance) {
      BaseAuthorizeFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class AuthorizeSignUpFragmentSubcomponentFactory implements FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeSignUpFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent create(AuthorizeSignUpFragment fragment) {
      // A null fragment is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AuthorizeSignUpFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Injects the sign-in fragment. It gets the same single base member as sign-up.
   */
  private static final class AuthorizeSignInFragmentSubcomponentImpl implements FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent {
    private final AuthorizeSignInFragmentSubcomponentImpl authorizeSignInFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeSignInFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, AuthorizeSignInFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(AuthorizeSignInFragment fragment) {
      injectAuthorizeSignInFragment(fragment);
    }

    private AuthorizeSignInFragment injectAuthorizeSignInFragment(AuthorizeSignInFragment instance) {
      BaseAuthorizeFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class AuthorizeSignInFragmentSubcomponentFactory implements FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeSignInFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent create(AuthorizeSignInFragment fragment) {
      // A null fragment is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AuthorizeSignInFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Injects the authorize activity with its properties and order services.
   */
  private static final class AuthorizeActivitySubcomponentImpl implements ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent {
    private final AuthorizeActivitySubcomponentImpl authorizeActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, AuthorizeActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(AuthorizeActivity activity) {
      injectAuthorizeActivity(activity);
    }

    /**
     * The properties service and the order service are set in this order. Both come from the
     * parent component's providers on each call.
     */
    private AuthorizeActivity injectAuthorizeActivity(AuthorizeActivity instance) {
      AuthorizeActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      AuthorizeActivity_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      return instance;
    }
  }

  private static final class AuthorizeActivitySubcomponentFactory implements ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent create(AuthorizeActivity activity) {
      // A null activity is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AuthorizeActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Injects the app update view model with the update config service only.
   */
  private static final class AppUpdateViewModelSubcomponentImpl implements ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent {
    private final AppUpdateViewModelSubcomponentImpl appUpdateViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AppUpdateViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, AppUpdateViewModel viewModel) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(AppUpdateViewModel viewModel) {
      injectAppUpdateViewModel(viewModel);
    }

    private AppUpdateViewModel injectAppUpdateViewModel(AppUpdateViewModel instance) {
      AppUpdateViewModel_MembersInjector.injectUpdateConfigService(instance, fnacAppComponentImpl.updateConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class AppUpdateViewModelSubcomponentFactory implements ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AppUpdateViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent create(AppUpdateViewModel viewModel) {
      // A null view model is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(viewModel);
      return new AppUpdateViewModelSubcomponentImpl(fnacAppComponentImpl, viewModel);
    }
  }

  /**
   * Injects the add/edit address activity with the protected API.
   */
  private static final class AddEditAddressActivitySubcomponentImpl implements ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent {
    private final AddEditAddressActivitySubcomponentImpl addEditAddressActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AddEditAddressActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, AddEditAddressActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(AddEditAddressActivity activity) {
      injectAddEditAddressActivity(activity);
    }

    /**
     * Only the protected API is injected. No base class injector is called for this activity.
     */
    private AddEditAddressActivity injectAddEditAddressActivity(AddEditAddressActivity instance) {
      AddEditAddressActivity_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  private static final class AddEditAddressActivitySubcomponentFactory implements ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AddEditAddressActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent create(AddEditAddressActivity activity) {
      // A null activity is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AddEditAddressActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Injects the activate-subscription view model with the protected API.
   */
  private static final class ActivateSubscriptionViewModelSubcomponentImpl implements ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent {
    private final ActivateSubscriptionViewModelSubcomponentImpl activateSubscriptionViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ActivateSubscriptionViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, ActivateSubscriptionViewModel viewModel) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ActivateSubscriptionViewModel viewModel) {
      injectActivateSubscriptionViewModel(viewModel);
    }

    private ActivateSubscriptionViewModel injectActivateSubscriptionViewModel(ActivateSubscriptionViewModel instance) {
      ActivateSubscriptionViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  private static final class ActivateSubscriptionViewModelSubcomponentFactory implements ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ActivateSubscriptionViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent create(ActivateSubscriptionViewModel viewModel) {
      // A null view model is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(viewModel);
      return new ActivateSubscriptionViewModelSubcomponentImpl(fnacAppComponentImpl, viewModel);
    }
  }

  /**
   * Injects the AuthService.Injections holder, not AuthService itself. Callers reach the
   * properties service, the auth API and the user tracker through that holder.
   */
  private static final class ASM_CAS_InjectionsSubcomponentImpl implements ApiServiceModule_ContributeAuthService.InjectionsSubcomponent {
    private final ASM_CAS_InjectionsSubcomponentImpl aSM_CAS_InjectionsSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ASM_CAS_InjectionsSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, AuthService.Injections injections) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(AuthService.Injections injections) {
      injectInjections(injections);
    }

    /**
     * The auth API used here comes from the auth API provider, not from the protected auth API
     * provider that the authorize live data uses.
     */
    private AuthService.Injections injectInjections(AuthService.Injections instance) {
      AuthService_Injections_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      AuthService_Injections_MembersInjector.injectAuthApi(instance, fnacAppComponentImpl.provideAuthApiProvider.get());
      // The user tracker is obtained by calling a parent component method, not through a provider
      // field. The call is made again on every injection.
      AuthService_Injections_MembersInjector.injectUserTracker(instance, fnacAppComponentImpl.userTracker());
      return instance;
    }
  }

  private static final class ASM_CAS_InjectionsSubcomponentFactory implements ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ASM_CAS_InjectionsSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ApiServiceModule_ContributeAuthService.InjectionsSubcomponent create(AuthService.Injections injections) {
      // A null holder is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(injections);
      return new ASM_CAS_InjectionsSubcomponentImpl(fnacAppComponentImpl, injections);
    }
  }
}
