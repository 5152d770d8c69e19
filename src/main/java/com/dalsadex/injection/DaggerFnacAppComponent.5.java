package com.dalsadex.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.activity.MySubscriptionActivity;
import com.dalsadex.activity.MySubscriptionActivity_MembersInjector;
import com.dalsadex.activity.OptionsSelectionActivity;
import com.dalsadex.fragment.MyCreditsFragment;
import com.dalsadex.fragment.MyCreditsFragment_MembersInjector;
import com.dalsadex.fragment.MyOrdersEmptyFragment;
import com.dalsadex.fragment.MyOrdersEmptyFragment_MembersInjector;
import com.dalsadex.fragment.MyOrdersFragment;
import com.dalsadex.fragment.MyOrdersFragment_MembersInjector;
import com.dalsadex.fragment.OrderCompleteDialogFragment;
import com.dalsadex.fragment.OrderCompleteDialogFragment_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel;
import com.dalsadex.service.BaseConfigService_MembersInjector;
import com.dalsadex.service.BaseTransientConfigListService_MembersInjector;
import com.dalsadex.service.CartService;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.PublicConfigAPIProvider;
import com.dalsadex.tracking.ErrorTracker;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Holds, for each injectable type, a factory and a subcomponent. Every one of them resolves its
 * dependencies from the providers of a single FnacAppComponentImpl passed in at construction.
 */
public final class DaggerFnacAppComponent {

  /**
   * Builds the subcomponent for one PaymentCardFormViewModel. Unlike the other factories here, it
   * has only the typed create method.
   */
  private static final class PaymentCardFormViewModelSubcomponentFactory
      implements ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private PaymentCardFormViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent create(
        PaymentCardFormViewModel instance) {
      // A null target is rejected here, before any subcomponent exists, so every subcomponent
      // built below always started from a non-null instance.
      Preconditions.checkNotNull(instance);
      return new PaymentCardFormViewModelSubcomponentImpl(fnacAppComponentImpl, instance);
    }
  }

  /**
   * Injects a PatternColorConfigService with the error tracker and object mapper from the app
   * component. The service passed to the constructor is not kept; only the instance given to
   * inject is filled.
   */
  private static final class PatternColorConfigServiceSubcomponentImpl
      implements ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent {
    private final PatternColorConfigServiceSubcomponentImpl
        patternColorConfigServiceSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(PatternColorConfigService service) {
      injectPatternColorConfigService(service);
    }

    /**
     * The untyped entry point casts to the concrete type. Any other object fails with
     * ClassCastException before a single field is set.
     */
    @Override
    public void inject(Object instance) {
      inject((PatternColorConfigService) instance);
    }

    /**
     * The target service is taken only to match the factory's signature. It is dropped here, so
     * injecting a different instance later fills that one instead.
     */
    private PatternColorConfigServiceSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, PatternColorConfigService patternColorService) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * The error tracker is set through the BaseConfigService injector and the object mapper
     * through the BaseTransientConfigListService injector. Both are fields of supertypes. Each
     * value comes from whatever the matching provider returns on this call.
     */
    private PatternColorConfigService injectPatternColorConfigService(
        PatternColorConfigService instance) {
      // The cast narrows the provider's result. A provider bound to the wrong type fails here, at
      // injection time, not when the field is first used.
      BaseConfigService_MembersInjector.injectErrorTracker(
          instance, (ErrorTracker) fnacAppComponentImpl.provideErrorTrackerProvider.get());
      BaseTransientConfigListService_MembersInjector.injectObjectMapper(
          instance, (ObjectMapper) fnacAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Creates PatternColorConfigService subcomponents tied to the app component it was given.
   */
  private static final class PatternColorConfigServiceSubcomponentFactory
      implements ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private PatternColorConfigServiceSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent create(
        PatternColorConfigService instance) {
      Preconditions.checkNotNull(instance);
      return new PatternColorConfigServiceSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    /**
     * Untyped overload used through AndroidInjector.Factory. It casts, so a wrong argument type
     * throws ClassCastException instead of returning an injector.
     */
    @Override
    public AndroidInjector create(Object instance) {
      return create((PatternColorConfigService) instance);
    }
  }

  /**
   * Injects an OrderCompleteDialogFragment with the properties service and the product navigation
   * helper.
   */
  private static final class OrderCompleteDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent {
    private final OrderCompleteDialogFragmentSubcomponentImpl
        orderCompleteDialogFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(OrderCompleteDialogFragment fragment) {
      injectOrderCompleteDialogFragment(fragment);
    }

    @Override
    public void inject(Object instance) {
      inject((OrderCompleteDialogFragment) instance);
    }

    private OrderCompleteDialogFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, OrderCompleteDialogFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Each call fetches fresh from the providers, so injecting the same fragment twice overwrites
     * both fields with whatever the providers return then.
     */
    private OrderCompleteDialogFragment injectOrderCompleteDialogFragment(
        OrderCompleteDialogFragment instance) {
      OrderCompleteDialogFragment_MembersInjector.injectPropertiesService(
          instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      OrderCompleteDialogFragment_MembersInjector.injectProductNavigateHelper(
          instance,
          (ProductNavigateHelper) fnacAppComponentImpl.productNavigateHelperProvider.get());
      return instance;
    }
  }

  private static final class OrderCompleteDialogFragmentSubcomponentFactory
      implements FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private OrderCompleteDialogFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent create(
        OrderCompleteDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OrderCompleteDialogFragmentSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((OrderCompleteDialogFragment) instance);
    }
  }

  /**
   * Subcomponent for OptionsSelectionActivity. Injection sets nothing on the activity.
   */
  private static final class OptionsSelectionActivitySubcomponentImpl
      implements ActivityModule_ContributeOptionsSelectionActivity.OptionsSelectionActivitySubcomponent {
    private final OptionsSelectionActivitySubcomponentImpl
        optionsSelectionActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * Intentionally empty. The typed call leaves the activity untouched.
     */
    @Override
    public void inject(OptionsSelectionActivity activity) {}

    /**
     * The cast still runs, so a non-OptionsSelectionActivity argument throws even though nothing
     * would be injected.
     */
    @Override
    public void inject(Object instance) {
      inject((OptionsSelectionActivity) instance);
    }

    private OptionsSelectionActivitySubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, OptionsSelectionActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }

  private static final class OptionsSelectionActivitySubcomponentFactory
      implements ActivityModule_ContributeOptionsSelectionActivity.OptionsSelectionActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private OptionsSelectionActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeOptionsSelectionActivity.OptionsSelectionActivitySubcomponent create(
        OptionsSelectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OptionsSelectionActivitySubcomponentImpl(fnacAppComponentImpl, instance);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((OptionsSelectionActivity) instance);
    }
  }

  /**
   * Injects a MySubscriptionViewModel with the shared product view model dependencies plus its own
   * API, properties and product services.
   */
  private static final class MySubscriptionViewModelSubcomponentImpl
      implements ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent {
    private final MySubscriptionViewModelSubcomponentImpl mySubscriptionViewModelSubcomponentImpl =
        this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(MySubscriptionViewModel mySubscriptionViewModel) {
      injectMySubscriptionViewModel(mySubscriptionViewModel);
    }

    @Override
    public void inject(Object instance) {
      inject((MySubscriptionViewModel) instance);
    }

    private MySubscriptionViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, MySubscriptionViewModel mySubscriptionViewModel) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * The three BaseProductViewModel fields are set first, then the three declared for
     * MySubscriptionViewModel. All six are set before the instance is returned.
     */
    private MySubscriptionViewModel injectMySubscriptionViewModel(
        MySubscriptionViewModel instance) {
      BaseProductViewModel_MembersInjector.injectPricesService(
          instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      BaseProductViewModel_MembersInjector.injectPublicConfigApi(
          instance,
          (PublicConfigAPIProvider) fnacAppComponentImpl.providePublicConfigApiProvider.get());
      BaseProductViewModel_MembersInjector.injectProductConfigService(
          instance, (ProductConfigService) fnacAppComponentImpl.productConfigServiceProvider.get());
      // The protected API provider supplies this field; MyOrdersViewModel below receives its own
      // protected API from the same provider.
      MySubscriptionViewModel_MembersInjector.injectProtectedApi(
          instance, (ProtectedAPIProvider) fnacAppComponentImpl.provideProtectedApiProvider.get());
      MySubscriptionViewModel_MembersInjector.injectPropertiesService(
          instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      MySubscriptionViewModel_MembersInjector.injectProductService(
          instance, (ProductService) fnacAppComponentImpl.productServiceProvider.get());
      return instance;
    }
  }

  private static final class MySubscriptionViewModelSubcomponentFactory
      implements ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MySubscriptionViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent create(
        MySubscriptionViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new MySubscriptionViewModelSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((MySubscriptionViewModel) instance);
    }
  }

  /**
   * Injects a MySubscriptionActivity, including the fields it gets through MainNavigationActivity.
   */
  private static final class MySubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeMySubscriptionActivity.MySubscriptionActivitySubcomponent {
    private final MySubscriptionActivitySubcomponentImpl mySubscriptionActivitySubcomponentImpl =
        this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(MySubscriptionActivity activity) {
      injectMySubscriptionActivity(activity);
    }

    @Override
    public void inject(Object instance) {
      inject((MySubscriptionActivity) instance);
    }

    private MySubscriptionActivitySubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, MySubscriptionActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * The properties and cart services go through the MainNavigationActivity injector. The
     * navigation helper and prices service go through the activity's own injector.
     */
    private MySubscriptionActivity injectMySubscriptionActivity(MySubscriptionActivity instance) {
      // The instance is passed to MainNavigationActivity's injector, so MySubscriptionActivity
      // must remain assignable to that type.
      MainNavigationActivity_MembersInjector.injectPropertiesService(
          instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(
          instance, (CartService) fnacAppComponentImpl.cartServiceProvider.get());
      MySubscriptionActivity_MembersInjector.injectProductNavigateHelper(
          instance,
          (ProductNavigateHelper) fnacAppComponentImpl.productNavigateHelperProvider.get());
      MySubscriptionActivity_MembersInjector.injectPricesService(
          instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Creates MySubscriptionActivity subcomponents. The create overloads follow the same null check
   * and cast rules as the other factories.
   */
  private static final class MySubscriptionActivitySubcomponentFactory
      implements ActivityModule_ContributeMySubscriptionActivity.MySubscriptionActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MySubscriptionActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMySubscriptionActivity.MySubscriptionActivitySubcomponent create(
        MySubscriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MySubscriptionActivitySubcomponentImpl(fnacAppComponentImpl, instance);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((MySubscriptionActivity) instance);
    }
  }

  /**
   * Injects a MyOrdersViewModel with the protected API, the HERE API and the product config
   * service. No BaseProductViewModel fields are set here.
   */
  private static final class MyOrdersViewModelSubcomponentImpl
      implements ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent {
    private final MyOrdersViewModelSubcomponentImpl myOrdersViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(MyOrdersViewModel myOrdersViewModel) {
      injectMyOrdersViewModel(myOrdersViewModel);
    }

    @Override
    public void inject(Object instance) {
      inject((MyOrdersViewModel) instance);
    }

    private MyOrdersViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, MyOrdersViewModel myOrdersViewModel) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * All three fields come from app component providers. None comes from the view model passed to
     * the constructor.
     */
    private MyOrdersViewModel injectMyOrdersViewModel(MyOrdersViewModel instance) {
      MyOrdersViewModel_MembersInjector.injectProtectedApi(
          instance, (ProtectedAPIProvider) fnacAppComponentImpl.provideProtectedApiProvider.get());
      MyOrdersViewModel_MembersInjector.injectHereApi(
          instance, (HereAPIProvider) fnacAppComponentImpl.provideHereApiProvider.get());
      MyOrdersViewModel_MembersInjector.injectProductConfigService(
          instance, (ProductConfigService) fnacAppComponentImpl.productConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class MyOrdersViewModelSubcomponentFactory
      implements ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MyOrdersViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent create(
        MyOrdersViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new MyOrdersViewModelSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((MyOrdersViewModel) instance);
    }
  }

  /**
   * Injects a MyOrdersFragment with only the country config service.
   */
  private static final class MyOrdersFragmentSubcomponentImpl
      implements FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent {
    private final MyOrdersFragmentSubcomponentImpl myOrdersFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(MyOrdersFragment fragment) {
      injectMyOrdersFragment(fragment);
    }

    @Override
    public void inject(Object instance) {
      inject((MyOrdersFragment) instance);
    }

    private MyOrdersFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, MyOrdersFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment instance) {
      MyOrdersFragment_MembersInjector.injectCountryConfigService(
          instance, (CountryConfigService) fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class MyOrdersFragmentSubcomponentFactory
      implements FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MyOrdersFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent create(
        MyOrdersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyOrdersFragmentSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((MyOrdersFragment) instance);
    }
  }

  /**
   * Injects a MyOrdersEmptyFragment with only the properties service.
   */
  private static final class MyOrdersEmptyFragmentSubcomponentImpl
      implements FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent {
    private final MyOrdersEmptyFragmentSubcomponentImpl myOrdersEmptyFragmentSubcomponentImpl =
        this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(MyOrdersEmptyFragment fragment) {
      injectMyOrdersEmptyFragment(fragment);
    }

    @Override
    public void inject(Object instance) {
      inject((MyOrdersEmptyFragment) instance);
    }

    private MyOrdersEmptyFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, MyOrdersEmptyFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    private MyOrdersEmptyFragment injectMyOrdersEmptyFragment(MyOrdersEmptyFragment instance) {
      MyOrdersEmptyFragment_MembersInjector.injectPropertiesService(
          instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class MyOrdersEmptyFragmentSubcomponentFactory
      implements FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MyOrdersEmptyFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent create(
        MyOrdersEmptyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyOrdersEmptyFragmentSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((MyOrdersEmptyFragment) instance);
    }
  }

  /**
   * Injects a MyCreditsFragment with only the prices service.
   */
  private static final class MyCreditsFragmentSubcomponentImpl
      implements FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent {
    private final MyCreditsFragmentSubcomponentImpl myCreditsFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(MyCreditsFragment fragment) {
      injectMyCreditsFragment(fragment);
    }

    @Override
    public void inject(Object instance) {
      inject((MyCreditsFragment) instance);
    }

    private MyCreditsFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, MyCreditsFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    private MyCreditsFragment injectMyCreditsFragment(MyCreditsFragment instance) {
      MyCreditsFragment_MembersInjector.injectPricesService(
          instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  private static final class MyCreditsFragmentSubcomponentFactory
      implements FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MyCreditsFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent create(
        MyCreditsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyCreditsFragmentSubcomponentImpl(fnacAppComponentImpl, instance);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((MyCreditsFragment) instance);
    }
  }

  /**
   * Holds only a link to the app component; it declares no inject methods of its own.
   */
  private static final class MainAuthorizeLiveDataSubcomponentImpl
      implements LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent {
    private final MainAuthorizeLiveDataSubcomponentImpl mainAuthorizeLiveDataSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;
  }
}
