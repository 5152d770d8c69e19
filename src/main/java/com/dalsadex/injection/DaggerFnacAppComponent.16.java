package com.dalsadex.injection;

import com.google.common.collect.ImmutableSet;
import com.dalsadex.App;
import com.dalsadex.App_MembersInjector;
import com.dalsadex.activity.FlyerEditActivity;
import com.dalsadex.activity.FlyerEditActivity_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel;
import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel;
import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel_MembersInjector;
import com.dalsadex.service.AddressService_Factory;
import com.dalsadex.service.AppProductImageProvider_Factory;
import com.dalsadex.service.CartService;
import com.dalsadex.service.CheckoutService_Factory;
import com.dalsadex.service.ConfigManager_Factory;
import com.dalsadex.service.ContactSupportService_Factory;
import com.dalsadex.service.CountryConfigService_Factory;
import com.dalsadex.service.GooglePayService_Factory;
import com.dalsadex.service.KioskUploadService_Factory;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.OrderService_Factory;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PatternColorConfigService_Factory;
import com.dalsadex.service.PaymentService_Factory;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService_Factory;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductEditService_Factory;
import com.dalsadex.service.ProductPreviewService_Factory;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.ProductService_Factory;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UpdateConfigService_Factory;
import com.dalsadex.service.UploadService_Factory;
import com.dalsadex.service.UserService_Factory;
import com.dalsadex.tracking.AnalyticTracker;
import com.dalsadex.tracking.ErrorTracker;
import com.dalsadex.tracking.ProductTrackingService_Factory;
import com.dalsadex.util.BrazeService_Factory;
import com.dalsadex.util.ProductNavigateHelper_Factory;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;

/*
 * This file shows one section of the DaggerFnacAppComponent class. The section wires up
 * service, API and tracking providers, injects the app and view models, and builds the
 * subcomponents. It uses these members declared elsewhere in the class:
 *
 * private DispatchingAndroidInjector dispatchingAndroidInjectorOfObject()
 * private Set<AnalyticTracker> provideTrackers()
 * private EditSubscriptionViewModel injectEditSubscriptionViewModel(EditSubscriptionViewModel model)
 */
public final class DaggerFnacAppComponent {
  private static final class FlyerEditViewModelSubcomponentImpl implements ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent {
    private final FlyerEditViewModelSubcomponentImpl flyerEditViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * Only the component is kept. The view model given to create is not stored, so inject must
     * receive the instance whose members are to be set.
     */
    private FlyerEditViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        FlyerEditViewModel flyerEditViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(FlyerEditViewModel flyerEditViewModel2) {
      injectFlyerEditViewModel(flyerEditViewModel2);
    }

    private FlyerEditViewModel injectFlyerEditViewModel(FlyerEditViewModel instance) {
      FlyerEditViewModel_MembersInjector.injectPatternColorConfigService(instance, (PatternColorConfigService) fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class FlyerEditViewModelSubcomponentFactory implements ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent create(
        FlyerEditViewModel instance) {
      // A null view model is rejected here, even though the instance is not kept.
      Preconditions.checkNotNull(instance);
      return new FlyerEditViewModelSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    private FlyerEditViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }

  /**
   * Each create call builds a new component with a new TrackingModule. Cached services are shared
   * only within one component, never across two of them.
   */
  private static final class Factory extends FnacAppComponent.Factory {
    @Override
    public FnacAppComponent create(App instance) {
      // A null App fails here, before any provider is wired.
      Preconditions.checkNotNull(instance);
      return new FnacAppComponentImpl(
          new TrackingModule(),
          instance);
    }
  }

  private static final class FnacAppComponentImpl implements FnacAppComponent {
    private Provider addressServiceProvider;

    private Provider appProductImageProvider;

    private Provider bindApplicationProvider;

    private Provider brazeServiceProvider;

    private Provider cartServiceProvider;

    private Provider checkoutServiceProvider;

    private Provider configManagerProvider;

    private Provider contactSupportServiceProvider;

    private Provider countryConfigServiceProvider;

    private Provider googlePayServiceProvider;

    private Provider kioskUploadServiceProvider;

    private Provider layoutConfigServiceProvider;

    private Provider orderServiceProvider;

    private Provider patternColorConfigServiceProvider;

    private Provider paymentServiceProvider;

    private Provider pricesConfigServiceProvider;

    private Provider pricesServiceProvider;

    private Provider productConfigServiceProvider;

    private Provider productEditServiceProvider;

    private Provider productNavigateHelperProvider;

    private Provider productPreviewServiceProvider;

    private Provider productServiceProvider;

    private Provider productTrackingServiceProvider;

    private Provider promotionConfigServiceProvider;

    private Provider propertiesServiceProvider;

    private Provider provideApiFactoryProvider;

    private Provider provideBrazeApiProvider;

    private Provider provideCacheProvider;

    private Provider provideDeviceTokenProvider;

    private Provider provideErrorTrackerProvider;

    private Provider provideHereApiProvider;

    private Provider provideInstagramAuthApiProvider;

    private Provider provideInstagramMediaApiProvider;

    private Provider provideObjectMapperProvider;

    private Provider provideProductTrackerProvider;

    private Provider provideProtectedApiProvider;

    private Provider provideProtectedAuthApiProvider;

    private Provider provideProtectedKioskApiProvider;

    private Provider provideProtectedRequestInterceptorProvider;

    private Provider providePublicApiProvider;

    private Provider providePublicConfigApiProvider;

    private Provider providePublicLocalizedRequestInterceptorProvider;

    private Provider providePublicRequestInterceptorProvider;

    private Provider provideUploadApiProvider;

    private Provider storageServiceProvider;

    private Provider updateConfigServiceProvider;

    private Provider uploadServiceProvider;

    private Provider userServiceProvider;

    /**
     * Every create call captures the provider reference it is given at that moment. Fields read
     * here but not assigned here, such as bindApplicationProvider, pricesServiceProvider,
     * cartServiceProvider, storageServiceProvider and propertiesServiceProvider, must already be
     * set before this method runs. Otherwise the factories would keep null.
     */
    private void initialize8(final TrackingModule trackingModuleParam,
        final App applicationParam) {
      // This interceptor provider is not wrapped in DoubleCheck, so every get() builds a new
      // interceptor. Only providers wrapped in DoubleCheck keep one instance per component.
      this.providePublicRequestInterceptorProvider = ApiConfigModule_ProvidePublicRequestInterceptorFactory.create(bindApplicationProvider, provideDeviceTokenProvider, FnacConfigModule_ProvideAppVersionNameFactory.create(), provideApiFactoryProvider);
      this.providePublicConfigApiProvider = DoubleCheck.provider(ApiModule_ProvidePublicConfigApiProviderFactory.create(bindApplicationProvider, providePublicRequestInterceptorProvider, provideApiFactoryProvider));
      this.productConfigServiceProvider = DoubleCheck.provider(ProductConfigService_Factory.create(bindApplicationProvider, pricesServiceProvider, providePublicConfigApiProvider));
      // The local variable and the field hold the same provider. The local is what later factories
      // in this method receive.
      Provider appProductImageProvider = DoubleCheck.provider(AppProductImageProvider_Factory.create(productConfigServiceProvider, layoutConfigServiceProvider));
      this.appProductImageProvider = appProductImageProvider;
      // Because this provider is cached, ProductPreviewService, ConfigManager, the flyer edit view
      // model and FlyerEditActivity all share one PatternColorConfigService.
      this.patternColorConfigServiceProvider = DoubleCheck.provider(PatternColorConfigService_Factory.create(provideErrorTrackerProvider, provideObjectMapperProvider));
      Provider productPreviewServiceProvider = DoubleCheck.provider(ProductPreviewService_Factory.create(bindApplicationProvider, appProductImageProvider, patternColorConfigServiceProvider));
      this.productPreviewServiceProvider = productPreviewServiceProvider;
      Provider productEditServiceProvider = DoubleCheck.provider(ProductEditService_Factory.create());
      this.productEditServiceProvider = productEditServiceProvider;
      this.productTrackingServiceProvider = DoubleCheck.provider(ProductTrackingService_Factory.create(pricesServiceProvider, productConfigServiceProvider));
      // This tracker provider is not cached, so each get() asks TrackingModule again, using the
      // module instance passed into this method.
      this.provideProductTrackerProvider = TrackingModule_ProvideProductTrackerFactory.create(trackingModuleParam, productTrackingServiceProvider);
      Provider productServiceProvider = DoubleCheck.provider(ProductService_Factory.create(cartServiceProvider, storageServiceProvider, appProductImageProvider, productPreviewServiceProvider, productEditServiceProvider, provideProductTrackerProvider));
      this.productServiceProvider = productServiceProvider;
      Provider provideProtectedRequestInterceptorProvider = ApiConfigModule_ProvideProtectedRequestInterceptorFactory.create(bindApplicationProvider, provideDeviceTokenProvider, FnacConfigModule_ProvideAppVersionNameFactory.create(), provideApiFactoryProvider);
      this.provideProtectedRequestInterceptorProvider = provideProtectedRequestInterceptorProvider;
      Provider provideProtectedApiProvider = DoubleCheck.provider(ApiModule_ProvideProtectedApiProviderFactory.create(bindApplicationProvider, provideProtectedRequestInterceptorProvider, provideApiFactoryProvider));
      this.provideProtectedApiProvider = provideProtectedApiProvider;
      this.addressServiceProvider = DoubleCheck.provider(AddressService_Factory.create(storageServiceProvider, propertiesServiceProvider, provideProtectedApiProvider));
      this.provideUploadApiProvider = DoubleCheck.provider(ApiModule_ProvideUploadApiProviderFactory.create(bindApplicationProvider, provideApiFactoryProvider));
      // OrderService, CheckoutService and UserService depend on each other through PaymentService
      // and UploadService, so none of them can be built first. Each gets a DelegateFactory
      // placeholder that is handed out as its provider now and pointed at the real provider
      // further down this method. Nothing may call get() on a placeholder before its setDelegate
      // line.
      DelegateFactory orderServiceDelegateFactory = new DelegateFactory();
      this.orderServiceProvider = orderServiceDelegateFactory;
      DelegateFactory checkoutServiceDelegateFactory = new DelegateFactory();
      this.checkoutServiceProvider = checkoutServiceDelegateFactory;
      DelegateFactory userServiceDelegateFactory = new DelegateFactory();
      this.userServiceProvider = userServiceDelegateFactory;
      Provider paymentServiceProvider = DoubleCheck.provider(PaymentService_Factory.create(propertiesServiceProvider, cartServiceProvider, productServiceProvider, checkoutServiceDelegateFactory, orderServiceDelegateFactory, userServiceDelegateFactory, provideProtectedApiProvider, provideErrorTrackerProvider));
      this.paymentServiceProvider = paymentServiceProvider;
      Provider uploadServiceProvider = DoubleCheck.provider(UploadService_Factory.create(pricesServiceProvider, provideErrorTrackerProvider, provideUploadApiProvider, propertiesServiceProvider, provideProtectedApiProvider, productConfigServiceProvider, orderServiceProvider, paymentServiceProvider, FnacConfigModule_ProvideAppVersionNameFactory.create()));
      this.uploadServiceProvider = uploadServiceProvider;
      DelegateFactory.setDelegate(checkoutServiceDelegateFactory, DoubleCheck.provider(CheckoutService_Factory.create(propertiesServiceProvider, addressServiceProvider, pricesServiceProvider, uploadServiceProvider, orderServiceProvider, productConfigServiceProvider)));
      // Here checkoutServiceProvider is already the placeholder filled on the previous line.
      // OrderService and CheckoutService each reach the other lazily through these providers.
      DelegateFactory.setDelegate(orderServiceDelegateFactory, DoubleCheck.provider(OrderService_Factory.create(propertiesServiceProvider, productServiceProvider, provideProtectedApiProvider, checkoutServiceProvider, uploadServiceProvider, FnacConfigModule_ProvideAppVersionNameFactory.create())));
      Provider provideProtectedAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideProtectedAuthApiProviderFactory.create(bindApplicationProvider, provideProtectedRequestInterceptorProvider, provideApiFactoryProvider));
      this.provideProtectedAuthApiProvider = provideProtectedAuthApiProvider;
      DelegateFactory.setDelegate(userServiceDelegateFactory, DoubleCheck.provider(UserService_Factory.create(propertiesServiceProvider, storageServiceProvider, orderServiceProvider, provideProtectedAuthApiProvider)));
      Provider provideCacheProvider = DoubleCheck.provider(ApiConfigModule_ProvideCacheFactory.create(bindApplicationProvider));
      this.provideCacheProvider = provideCacheProvider;
      this.provideBrazeApiProvider = DoubleCheck.provider(ThirdPartyApiModule_ProvideBrazeApiProviderFactory.create(bindApplicationProvider, provideApiFactoryProvider, provideCacheProvider));
    }

    /**
     * This method reads providers assigned in initialize8, such as provideBrazeApiProvider,
     * providePublicConfigApiProvider, provideProtectedRequestInterceptorProvider,
     * provideUploadApiProvider and provideCacheProvider. It must therefore run after initialize8.
     */
    private void initialize9(final TrackingModule trackingModuleParam,
        final App applicationParam) {
      this.brazeServiceProvider = DoubleCheck.provider(BrazeService_Factory.create(provideBrazeApiProvider));
      this.providePublicApiProvider = DoubleCheck.provider(ApiModule_ProvidePublicApiProviderFactory.create(bindApplicationProvider, providePublicLocalizedRequestInterceptorProvider, provideApiFactoryProvider));
      this.updateConfigServiceProvider = DoubleCheck.provider(UpdateConfigService_Factory.create(FnacConfigModule_ProvideAppVersionNameFactory.create(), propertiesServiceProvider, providePublicConfigApiProvider));
      this.productNavigateHelperProvider = DoubleCheck.provider(ProductNavigateHelper_Factory.create(cartServiceProvider, propertiesServiceProvider));
      this.countryConfigServiceProvider = DoubleCheck.provider(CountryConfigService_Factory.create(provideErrorTrackerProvider, provideObjectMapperProvider));
      Provider provideProtectedKioskApiProvider = DoubleCheck.provider(ApiModule_ProvideProtectedKioskApiProviderFactory.create(bindApplicationProvider, provideProtectedRequestInterceptorProvider, provideApiFactoryProvider));
      this.provideProtectedKioskApiProvider = provideProtectedKioskApiProvider;
      this.kioskUploadServiceProvider = DoubleCheck.provider(KioskUploadService_Factory.create(pricesServiceProvider, provideErrorTrackerProvider, provideUploadApiProvider, propertiesServiceProvider, provideProtectedKioskApiProvider));
      this.provideHereApiProvider = DoubleCheck.provider(ThirdPartyApiModule_ProvideHereApiProviderFactory.create(bindApplicationProvider, provideApiFactoryProvider, provideCacheProvider));
      this.provideInstagramMediaApiProvider = DoubleCheck.provider(ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory.create(provideApiFactoryProvider));
      // ConfigManager is the only service here given the app version code; the others receive the
      // version name.
      this.configManagerProvider = DoubleCheck.provider(ConfigManager_Factory.create(FnacConfigModule_ProvideAppVersionCodeFactory.create(), pricesServiceProvider, providePublicApiProvider, providePublicConfigApiProvider, promotionConfigServiceProvider, pricesConfigServiceProvider, countryConfigServiceProvider, patternColorConfigServiceProvider));
      this.googlePayServiceProvider = DoubleCheck.provider(GooglePayService_Factory.create(bindApplicationProvider, pricesServiceProvider));
      this.provideInstagramAuthApiProvider = DoubleCheck.provider(ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory.create(provideApiFactoryProvider));
      this.contactSupportServiceProvider = DoubleCheck.provider(ContactSupportService_Factory.create(FnacConfigModule_ProvideAppVersionNameFactory.create(), propertiesServiceProvider));
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public Set<AnalyticTracker> getAnalyticTrackers() {
      // This builds a new immutable set from provideTrackers() on every call, so callers cannot
      // add or remove trackers. ImmutableSet.copyOf drops duplicate elements and throws on a null
      // element.
      return ImmutableSet.copyOf(provideTrackers());
    }

    /**
     * The first get() on each cached provider builds that service, so injecting the App constructs
     * the cart, prices, properties and error tracker services at that point.
     */
    private App injectApp(App instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      App_MembersInjector.injectNavigation(instance, FnacConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      // The providers are raw types and get() returns Object. A wrongly wired provider shows up as
      // a ClassCastException when injection runs, not when the code is compiled.
      App_MembersInjector.injectCartService(instance, (CartService) cartServiceProvider.get());
      App_MembersInjector.injectPricesService(instance, (PricesService) pricesServiceProvider.get());
      App_MembersInjector.injectPropertiesService(instance, (PropertiesService) propertiesServiceProvider.get());
      App_MembersInjector.injectErrorTracker(instance, (ErrorTracker) provideErrorTrackerProvider.get());
      return instance;
    }
  }

  private static final class EnhanceEditProductViewModelSubcomponentImpl implements ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent {
    private final EnhanceEditProductViewModelSubcomponentImpl enhanceEditProductViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(EnhanceEditProductViewModel enhanceEditProductViewModel) {
      injectEnhanceEditProductViewModel(enhanceEditProductViewModel);
    }

    private EnhanceEditProductViewModel injectEnhanceEditProductViewModel(
        EnhanceEditProductViewModel instance) {
      // Fields inherited from the edit product view model are set first through its injector. The
      // face detector, which belongs to this subclass, is set last.
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, (CartService) fnacAppComponentImpl.cartServiceProvider.get());
      // The ProductService and ProductEditService providers are cached, so this view model shares
      // those instances with PaymentService and OrderService.
      EditProductViewModel_MembersInjector.injectProductService(instance, (ProductService) fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, (ErrorTracker) fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, (ProductEditService) fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, (LayoutConfigService) fnacAppComponentImpl.layoutConfigServiceProvider.get());
      // The face detector is obtained directly from the module method, not through a cached
      // provider of this component.
      EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(instance, FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
      return instance;
    }

    private EnhanceEditProductViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EnhanceEditProductViewModel enhanceEditProductViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }

  private static final class EnhanceEditProductViewModelSubcomponentFactory implements ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent create(
        EnhanceEditProductViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new EnhanceEditProductViewModelSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    private EnhanceEditProductViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }

  private static final class EditSubscriptionViewModelSubcomponentImpl implements ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent {
    private final EditSubscriptionViewModelSubcomponentImpl editSubscriptionViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(EditSubscriptionViewModel editSubscriptionViewModel) {
      // Member injection for this view model is done by injectEditSubscriptionViewModel in the
      // enclosing component. This subcomponent holds no providers of its own.
      injectEditSubscriptionViewModel(editSubscriptionViewModel);
    }

    private EditSubscriptionViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditSubscriptionViewModel editSubscriptionViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }

  private static final class FlyerEditActivitySubcomponentImpl implements ActivityModule_ContributeFlyerEditActivity.FlyerEditActivitySubcomponent {
    private final FlyerEditActivitySubcomponentImpl flyerEditActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FlyerEditActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        FlyerEditActivity flyerEditActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(FlyerEditActivity flyerEditActivity) {
      injectFlyerEditActivity(flyerEditActivity);
    }

    private FlyerEditActivity injectFlyerEditActivity(FlyerEditActivity instance) {
      // The activity receives the same cached PatternColorConfigService as the flyer edit view
      // model.
      FlyerEditActivity_MembersInjector.injectPatternColorConfigService(instance, (PatternColorConfigService) fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class FlyerEditActivitySubcomponentFactory implements ActivityModule_ContributeFlyerEditActivity.FlyerEditActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public ActivityModule_ContributeFlyerEditActivity.FlyerEditActivitySubcomponent create(
        FlyerEditActivity instance) {
      // A null activity is rejected here, before a subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new FlyerEditActivitySubcomponentImpl(fnacAppComponentImpl, instance);
    }

    private FlyerEditActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }
}
