package com.dalsadex.injection;

import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.activity.PhotoCropActivity;
import com.dalsadex.activity.PhotoCropActivity_MembersInjector;
import com.dalsadex.activity.ProductActivity;
import com.dalsadex.activity.ProductCategoryActivity;
import com.dalsadex.fragment.BaseProductCreateFragment_MembersInjector;
import com.dalsadex.fragment.BaseProductFragment_MembersInjector;
import com.dalsadex.fragment.ProductCategoryFragment;
import com.dalsadex.fragment.ProductCategoryFragment_MembersInjector;
import com.dalsadex.fragment.ProductFragment;
import com.dalsadex.lifecycle.viewmodel.BaseProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel;
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel_MembersInjector;
import com.dalsadex.service.BaseConfigService_MembersInjector;
import com.dalsadex.service.BaseTransientConfigService_MembersInjector;
import com.dalsadex.service.PricesConfigService;

import dagger.internal.Preconditions;

/**
 * Holds the per-target factories and subcomponents that fill the injected fields of activities,
 * fragments, view models and a config service. Every value comes from a provider on the shared
 * FnacAppComponentImpl. A subcomponent keeps only that parent reference, so all of them draw from
 * the same provider set.
 */
public final class DaggerFnacAppComponent {
  private static final class PhotoCropActivitySubcomponentFactory
      implements ActivityModule_ContributePhotoCropActivity.PhotoCropActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The factory keeps only the parent component. Each create call builds a new subcomponent for
     * one target instance.
     */
    private PhotoCropActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributePhotoCropActivity.PhotoCropActivitySubcomponent create(
        PhotoCropActivity photoCropActivity) {
      // A null activity throws NullPointerException here, before any subcomponent exists, instead
      // of failing later inside inject.
      Preconditions.checkNotNull(photoCropActivity);
      return new PhotoCropActivitySubcomponentImpl(fnacAppComponentImpl, photoCropActivity);
    }
  }

  private static final class PhotoCropActivitySubcomponentImpl
      implements ActivityModule_ContributePhotoCropActivity.PhotoCropActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final PhotoCropActivitySubcomponentImpl photoCropActivitySubcomponentImpl = this;

    private PhotoCropActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        PhotoCropActivity photoCropActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(PhotoCropActivity activity) {
      // The helper returns the instance for chaining, but inject has no return value, so that
      // result is dropped.
      injectPhotoCropActivity(activity);
    }

    private PhotoCropActivity injectPhotoCropActivity(PhotoCropActivity instance) {
      // The provider is read when inject runs, not when the subcomponent is built. The activity
      // receives whatever the parent's provider returns at that moment.
      PhotoCropActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class PhotoCropViewModelSubcomponentFactory
      implements ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private PhotoCropViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent create(
        PhotoCropViewModel photoCropViewModel) {
      // A null view model is rejected here with NullPointerException, even though injection sets
      // no fields on it.
      Preconditions.checkNotNull(photoCropViewModel);
      return new PhotoCropViewModelSubcomponentImpl(fnacAppComponentImpl, photoCropViewModel);
    }
  }

  private static final class PhotoCropViewModelSubcomponentImpl
      implements ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final PhotoCropViewModelSubcomponentImpl photoCropViewModelSubcomponentImpl = this;

    private PhotoCropViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        PhotoCropViewModel photoCropViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(PhotoCropViewModel model) {
      // PhotoCropViewModel has no injected members
    }
  }

  private static final class PricesConfigServiceSubcomponentFactory
      implements ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private PricesConfigServiceSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent create(
        PricesConfigService pricesConfigService) {
      // A null service is rejected here before a subcomponent is built for it.
      Preconditions.checkNotNull(pricesConfigService);
      return new PricesConfigServiceSubcomponentImpl(fnacAppComponentImpl, pricesConfigService);
    }
  }

  private static final class PricesConfigServiceSubcomponentImpl
      implements ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final PricesConfigServiceSubcomponentImpl pricesConfigServiceSubcomponentImpl = this;

    private PricesConfigServiceSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        PricesConfigService pricesConfigServiceParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(PricesConfigService service) {
      // Both fields must be set before the service reads configuration that depends on error
      // reporting or JSON mapping.
      injectPricesConfigService(service);
    }

    private PricesConfigService injectPricesConfigService(PricesConfigService instance) {
      // The error tracker goes in through BaseConfigService and the object mapper through
      // BaseTransientConfigService. They are two levels of the service's class chain, and the more
      // general level is set first.
      BaseConfigService_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, fnacAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  private static final class ProductActivitySubcomponentFactory
      implements ActivityModule_ContributeProductActivity.ProductActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ProductActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeProductActivity.ProductActivitySubcomponent create(
        ProductActivity productActivity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(productActivity);
      return new ProductActivitySubcomponentImpl(fnacAppComponentImpl, productActivity);
    }
  }

  private static final class ProductActivitySubcomponentImpl
      implements ActivityModule_ContributeProductActivity.ProductActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final ProductActivitySubcomponentImpl productActivitySubcomponentImpl = this;

    private ProductActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ProductActivity productActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ProductActivity activity) {
      injectProductActivity(activity);
    }

    private ProductActivity injectProductActivity(ProductActivity instance) {
      // Both fields are set through MainNavigationActivity's injector, so ProductActivity and
      // ProductCategoryActivity get the same two services by the same calls.
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      return instance;
    }
  }

  private static final class ProductCategoryActivitySubcomponentFactory
      implements ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ProductCategoryActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent create(
        ProductCategoryActivity productCategoryActivity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(productCategoryActivity);
      return new ProductCategoryActivitySubcomponentImpl(fnacAppComponentImpl, productCategoryActivity);
    }
  }

  private static final class ProductCategoryActivitySubcomponentImpl
      implements ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final ProductCategoryActivitySubcomponentImpl productCategoryActivitySubcomponentImpl = this;

    private ProductCategoryActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ProductCategoryActivity productCategoryActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ProductCategoryActivity activity) {
      injectProductCategoryActivity(activity);
    }

    private ProductCategoryActivity injectProductCategoryActivity(ProductCategoryActivity instance) {
      // Same wiring as ProductActivity. If the shared injector gains a field, both activities must
      // be updated.
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      return instance;
    }
  }

  private static final class ProductCategoryFragmentSubcomponentFactory
      implements FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ProductCategoryFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent create(
        ProductCategoryFragment productCategoryFragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(productCategoryFragment);
      return new ProductCategoryFragmentSubcomponentImpl(fnacAppComponentImpl, productCategoryFragment);
    }
  }

  private static final class ProductCategoryFragmentSubcomponentImpl
      implements FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final ProductCategoryFragmentSubcomponentImpl productCategoryFragmentSubcomponentImpl = this;

    private ProductCategoryFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ProductCategoryFragment productCategoryFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ProductCategoryFragment fragment) {
      injectProductCategoryFragment(fragment);
    }

    private ProductCategoryFragment injectProductCategoryFragment(ProductCategoryFragment instance) {
      // All three fields are set in one pass. The fragment gets its prices service and navigation
      // helper from the shared parent providers.
      ProductCategoryFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      ProductCategoryFragment_MembersInjector.injectProductNavigateHelper(instance, fnacAppComponentImpl.productNavigateHelperProvider.get());
      // The app market is not read from a parent provider. The module's static provide method is
      // called again on every injection of this fragment.
      ProductCategoryFragment_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class ProductCategoryViewModelSubcomponentFactory
      implements ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ProductCategoryViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent create(
        ProductCategoryViewModel productCategoryViewModel) {
      // A null view model fails here with NullPointerException.
      Preconditions.checkNotNull(productCategoryViewModel);
      return new ProductCategoryViewModelSubcomponentImpl(fnacAppComponentImpl, productCategoryViewModel);
    }
  }

  private static final class ProductCategoryViewModelSubcomponentImpl
      implements ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final ProductCategoryViewModelSubcomponentImpl productCategoryViewModelSubcomponentImpl = this;

    private ProductCategoryViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ProductCategoryViewModel productCategoryViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ProductCategoryViewModel model) {
      injectProductCategoryViewModel(model);
    }

    private ProductCategoryViewModel injectProductCategoryViewModel(ProductCategoryViewModel instance) {
      // The only member set here is the public config API, taken from the parent's provider.
      ProductCategoryViewModel_MembersInjector.injectConfigAPIProvider(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      return instance;
    }
  }

  private static final class ProductFragmentSubcomponentFactory
      implements FnacUIModule_ContributeProductFragment.ProductFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ProductFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FnacUIModule_ContributeProductFragment.ProductFragmentSubcomponent create(
        ProductFragment productFragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(productFragment);
      return new ProductFragmentSubcomponentImpl(fnacAppComponentImpl, productFragment);
    }
  }

  private static final class ProductFragmentSubcomponentImpl
      implements FnacUIModule_ContributeProductFragment.ProductFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final ProductFragmentSubcomponentImpl productFragmentSubcomponentImpl = this;

    private ProductFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ProductFragment productFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ProductFragment fragment) {
      injectProductFragment(fragment);
    }

    /**
     * Supertype fields are injected before subtype fields: first the BaseProductCreateFragment
     * members, then the BaseProductFragment members. Dagger injects members in this
     * supertype-first order. A new field belongs in the group of the class that declares it.
     */
    private ProductFragment injectProductFragment(ProductFragment instance) {
      BaseProductCreateFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseProductCreateFragment_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      // Prices, cart and error tracker come from BaseProductFragment. Properties and product
      // service come from BaseProductCreateFragment.
      BaseProductFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseProductFragment_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseProductFragment_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  private static final class ProductViewModelSubcomponentFactory
      implements ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ProductViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent create(
        ProductViewModel productViewModel) {
      // A null view model fails here with NullPointerException.
      Preconditions.checkNotNull(productViewModel);
      return new ProductViewModelSubcomponentImpl(fnacAppComponentImpl, productViewModel);
    }
  }

  private static final class ProductViewModelSubcomponentImpl
      implements ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ProductViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ProductViewModel productViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ProductViewModel model) {
      injectProductViewModel(model);
    }

    /**
     * Members declared on BaseProductViewModel are set before those declared on ProductViewModel,
     * so supertype fields are filled first. Keep this order when adding a field to either level.
     */
    private ProductViewModel injectProductViewModel(ProductViewModel instance) {
      BaseProductViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      BaseProductViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      // These seven members belong to ProductViewModel itself and are set only after the three
      // base members above.
      ProductViewModel_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      ProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      ProductViewModel_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      ProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      ProductViewModel_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      ProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      return instance;
    }
  }

  private static final class PaymentCardFormViewModelSubcomponentImpl
      implements ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final PaymentCardFormViewModelSubcomponentImpl paymentCardFormViewModelSubcomponentImpl = this;

    private PaymentCardFormViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        PaymentCardFormViewModel paymentCardFormViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(PaymentCardFormViewModel model) {
      injectPaymentCardFormViewModel(model);
    }

    /**
     * The protected API is set before the prices service. Both come from the shared parent
     * providers.
     */
    private PaymentCardFormViewModel injectPaymentCardFormViewModel(PaymentCardFormViewModel instance) {
      PaymentCardFormViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      PaymentCardFormViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  private static final class PaymentCardFormViewModelSubcomponentFactory
      implements ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private PaymentCardFormViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }
}
