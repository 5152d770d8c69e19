package com.dalsadex.injection;

import com.dalsadex.activity.BaseCartEditActivity_MembersInjector;
import com.dalsadex.activity.CartEditActivity;
import com.dalsadex.activity.CartEditActivity_MembersInjector;
import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.fragment.BaseProductCreateFragment_MembersInjector;
import com.dalsadex.fragment.BaseProductFragment;
import com.dalsadex.fragment.BaseProductFragment_MembersInjector;
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;
import com.dalsadex.lifecycle.livedata.BaseAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseCartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel_MembersInjector;
import com.dalsadex.util.LocationHelper;

import dagger.internal.Preconditions;

/**
 * Holds one factory and one implementation per activity, fragment, view model and live data type
 * that can be field-injected. Each factory keeps only the parent FnacAppComponentImpl, so every
 * object injected here draws from the same app-level providers.
 */
public final class DaggerFnacAppComponent {

  private static final class CartEditActivitySubcomponentFactory implements ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CartEditActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent create(CartEditActivity activity) {
      // Rejects a null activity up front with a NullPointerException, so inject never sees a
      // missing target.
      Preconditions.checkNotNull(activity);
      return new CartEditActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class CartEditActivitySubcomponentImpl implements ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final CartEditActivitySubcomponentImpl cartEditActivitySubcomponentImpl = this;

    /**
     * The activity is checked by the factory but not stored. inject receives the target again, so
     * one instance of this class could inject any CartEditActivity.
     */
    private CartEditActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CartEditActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    /**
     * Field injection only. The activity must already be constructed, and calling this twice sets
     * the fields again from fresh provider lookups.
     */
    @Override
    public void inject(CartEditActivity activity) {
      injectCartEditActivity(activity);
    }

    /**
     * Runs the member injectors grouped by the class that declares the fields, base-type groups
     * first. Each value is fetched from its parent provider at call time, so a service must be
     * resolvable the first time this activity is injected. The returned instance is the argument
     * itself.
     */
    private CartEditActivity injectCartEditActivity(CartEditActivity instance) {
      // The properties and cart services are shared with the view models and live data below,
      // which read the same parent providers.
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectProductPreviewService(instance, fnacAppComponentImpl.productPreviewServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      CartEditActivity_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CartEditActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      CartEditActivity_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      CartEditActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      CartEditActivity_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      CartEditActivity_MembersInjector.injectProductNavigateHelper(instance, fnacAppComponentImpl.productNavigateHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves BaseProductFragment itself; any subtype injected through this factory gets only the
   * fields listed in injectBaseProductFragment.
   */
  private static final class BaseProductFragmentSubcomponentFactory implements FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private BaseProductFragmentSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent create(BaseProductFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BaseProductFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class BaseProductFragmentSubcomponentImpl implements FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final BaseProductFragmentSubcomponentImpl baseProductFragmentSubcomponentImpl = this;

    private BaseProductFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        BaseProductFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(BaseProductFragment fragment) {
      injectBaseProductFragment(fragment);
    }

    /**
     * Sets the product-create group of fields first, then the fragment's own pricing, cart and
     * error tracking fields.
     */
    private BaseProductFragment injectBaseProductFragment(BaseProductFragment instance) {
      BaseProductCreateFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseProductCreateFragment_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseProductFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseProductFragment_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseProductFragment_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent is built per CartEditViewModel passed in; the model itself is not retained by
   * the factory.
   */
  private static final class CartEditViewModelSubcomponentFactory implements ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CartEditViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent create(CartEditViewModel model) {
      // A null model fails fast with a NullPointerException instead of producing a subcomponent
      // with nothing to inject.
      Preconditions.checkNotNull(model);
      return new CartEditViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class CartEditViewModelSubcomponentImpl implements ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final CartEditViewModelSubcomponentImpl cartEditViewModelSubcomponentImpl = this;

    private CartEditViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CartEditViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(CartEditViewModel model) {
      injectCartEditViewModel(model);
    }

    /**
     * Sets the base cart-edit fields before the cart-specific ones, so the final injectOnInit step
     * sees both groups filled.
     */
    private CartEditViewModel injectCartEditViewModel(CartEditViewModel instance) {
      // The navigation comes from a static module call on every injection rather than from a
      // provider field of the parent, so nothing is cached here between calls.
      BaseCartEditViewModel_MembersInjector.injectNavigation(instance, FnacConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      BaseCartEditViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      CartEditViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CartEditViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      CartEditViewModel_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CartEditViewModel_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      CartEditViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      // Must stay the last step. Whatever injectOnInit runs on the instance can then rely on every
      // field set above it; moving it earlier would run it while some of those fields are still
      // unset.
      CartEditViewModel_MembersInjector.injectOnInit(instance);
      return instance;
    }
  }

  private static final class ChangeAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ChangeAddressViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent create(ChangeAddressViewModel model) {
      Preconditions.checkNotNull(model);
      return new ChangeAddressViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class ChangeAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * Sets only the protected API and the error tracker; no other field of ChangeAddressViewModel
     * is filled here.
     */
    private ChangeAddressViewModel injectChangeAddressViewModel(ChangeAddressViewModel instance) {
      ChangeAddressViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      ChangeAddressViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the address autocomplete view model. Its injected fields are the
   * location search API, country configuration and a per-call LocationHelper.
   */
  private static final class AutocompleteSearchAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AutocompleteSearchAddressViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent create(AutocompleteSearchAddressViewModel model) {
      // Null models are rejected with a NullPointerException before construction.
      Preconditions.checkNotNull(model);
      return new AutocompleteSearchAddressViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class AutocompleteSearchAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final AutocompleteSearchAddressViewModelSubcomponentImpl autocompleteSearchAddressViewModelSubcomponentImpl = this;

    private AutocompleteSearchAddressViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, AutocompleteSearchAddressViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(AutocompleteSearchAddressViewModel model) {
      injectAutocompleteSearchAddressViewModel(model);
    }

    private AutocompleteSearchAddressViewModel injectAutocompleteSearchAddressViewModel(
        AutocompleteSearchAddressViewModel instance) {
      // The search API and country configuration come from parent providers. Only the
      // LocationHelper below is created locally.
      AutocompleteSearchAddressViewModel_MembersInjector.injectHereApi(instance, fnacAppComponentImpl.provideHereApiProvider.get());
      AutocompleteSearchAddressViewModel_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      // A fresh LocationHelper is built on every inject call. Two view models never share one, and
      // none is kept here between calls.
      AutocompleteSearchAddressViewModel_MembersInjector.injectLocationHelper(instance, new LocationHelper());
      return instance;
    }
  }

  /**
   * Factory for the authorization view model. Like the others, it keeps only the parent reference
   * and passes the model to the implementation's constructor.
   */
  private static final class AuthorizeViewModelSubcomponentFactory implements ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent create(AuthorizeViewModel model) {
      // A null model throws a NullPointerException here.
      Preconditions.checkNotNull(model);
      return new AuthorizeViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class AuthorizeViewModelSubcomponentImpl implements ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final AuthorizeViewModelSubcomponentImpl authorizeViewModelSubcomponentImpl = this;

    private AuthorizeViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        AuthorizeViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(AuthorizeViewModel model) {
      injectAuthorizeViewModel(model);
    }

    /**
     * Mixes parent-provided services with a module-supplied list of authorization providers; all
     * four are set before the method returns the same instance.
     */
    private AuthorizeViewModel injectAuthorizeViewModel(AuthorizeViewModel instance) {
      AuthorizeViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      AuthorizeViewModel_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      AuthorizeViewModel_MembersInjector.injectProductNavigateHelper(instance, fnacAppComponentImpl.productNavigateHelperProvider.get());
      // Like the navigation value for the cart view model, this list comes from a static module
      // call and is rebuilt for each injected view model.
      AuthorizeViewModel_MembersInjector.injectAuthorizeProviders(instance, FnacConfigModule_ProvideAuthorizeProvidersFactory.provideAuthorizeProviders());
      return instance;
    }
  }

  /**
   * Builds the injection subcomponent for the verification live data. The fields it fills are
   * declared on BaseAuthorizeLiveData, not on the verification class.
   */
  private static final class AuthorizeVerificationLiveDataSubcomponentFactory implements LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeVerificationLiveDataSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent create(AuthorizeVerificationLiveData data) {
      // A null live data object fails with a NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(data);
      return new AuthorizeVerificationLiveDataSubcomponentImpl(fnacAppComponentImpl, data);
    }
  }

  private static final class AuthorizeVerificationLiveDataSubcomponentImpl implements LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final AuthorizeVerificationLiveDataSubcomponentImpl authorizeVerificationLiveDataSubcomponentImpl = this;

    private AuthorizeVerificationLiveDataSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, AuthorizeVerificationLiveData data) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(AuthorizeVerificationLiveData data) {
      injectAuthorizeVerificationLiveData(data);
    }

    /**
     * Every field set here comes from BaseAuthorizeLiveData_MembersInjector. Any field the
     * verification subclass declares for itself is left untouched.
     */
    private AuthorizeVerificationLiveData injectAuthorizeVerificationLiveData(
        AuthorizeVerificationLiveData instance) {
      // The authorization API used here comes from the protected-auth provider, which is a
      // separate parent provider from the protected API the cart and address view models receive.
      BaseAuthorizeLiveData_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, fnacAppComponentImpl.provideProtectedAuthApiProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  private static final class AuthorizeUpdateProfileLiveDataSubcomponentImpl implements LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final AuthorizeUpdateProfileLiveDataSubcomponentImpl authorizeUpdateProfileLiveDataSubcomponentImpl = this;
  }
}
