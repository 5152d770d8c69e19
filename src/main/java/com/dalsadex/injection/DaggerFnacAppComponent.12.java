package com.dalsadex.injection;
import com.google.common.collect.ImmutableMap;
import com.dalsadex.App;
import com.dalsadex.initializer.AdjustInitializer;
import com.dalsadex.initializer.BatchInitializer;
import com.dalsadex.initializer.DataDogInitializer;
import com.dalsadex.initializer.SegmentInitializer;
import com.dalsadex.service.UserService;
import com.dalsadex.tracking.AnalyticTracker;
import com.dalsadex.tracking.UserTracker;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;
import java.util.Set;

public final class DaggerFnacAppComponent {

  /**
   * Root component implementation. trackingModule is the only final field. Every Provider field is
   * assigned later, so the object is not usable for injection until initialize has completed.
   */
  private static final class FnacAppComponentImpl implements FnacAppComponent {
    private final TrackingModule trackingModule;

    /**
     * Subcomponent factories get the parent through this field rather than through "this"
     * directly, because inside the anonymous Provider classes below, "this" would be the Provider
     * itself. Every factory is handed this same instance, so any state it reaches in its parent is
     * shared with this component.
     */
    private final FnacAppComponentImpl fnacAppComponentImpl = this;

    /**
     * Both this field and the next one refer to a nested type named InjectionsSubcomponent, but
     * from different modules. The numeric suffix on the second field is the only thing in the
     * names that tells them apart. Match them by their declared types, not by the field names.
     */
    private Provider<ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider2;

    private Provider<ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory> patternColorConfigServiceSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory> pricesConfigServiceSubcomponentFactoryProvider;

    private Provider<AdjustInitializer> provideAdjustAnalyticTrackerProvider;

    private Provider<BatchInitializer> provideBatchAnalyticTrackerProvider;

    private Provider<SegmentInitializer> provideSegmentAnalyticTrackerProvider;

    private Provider<DataDogInitializer> provideDataDogTrackerProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory> authorizeUpdateProfileLiveDataSubcomponentFactoryProvider;

    private Provider<LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory> authorizeVerificationLiveDataSubcomponentFactoryProvider;

    private Provider<LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory> mainAuthorizeLiveDataSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory> appUpdateViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory> authorizeViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.Factory> productViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory> lalaGameViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory> cartEditViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent.Factory> kioskCartEditViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent.Factory> kioskCheckoutViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent.Factory> kioskCheckoutSelectStoreViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent.Factory> kioskCheckoutUploadViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent.Factory> kioskSummaryViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory> changeAddressViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory> checkoutPaymentViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory> checkoutViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory> deleteAccountConfirmationViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory> deleteAccountViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory> homeActivityViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory> homeProfileTabViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.Factory> myOrdersViewModelSubcomponentFactoryProvider;

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Injectors are dispatched only by class key, through the first map. The second map is
      // always empty, so no string-keyed injector can ever resolve. A new
      // DispatchingAndroidInjector is built on every call to this method.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Every call asks all four initializer providers again and builds the set afresh. Whether the
     * trackers inside are shared instances depends on how those providers are scoped. The argument
     * order is Adjust, Batch, Segment, DataDog, matching the parameter order of provideTrackers;
     * reordering the arguments would put the wrong initializer in a parameter only if the types
     * also matched.
     */
    private Set<AnalyticTracker> provideTrackers() {
      return ConfigModule_ProvideTrackersFactory.provideTrackers(provideAdjustAnalyticTrackerProvider.get(), provideBatchAnalyticTrackerProvider.get(), provideSegmentAnalyticTrackerProvider.get(), provideDataDogTrackerProvider.get());
    }

    /**
     * Needs both trackingModule and userServiceProvider to be set. userServiceProvider is not
     * assigned in initialize, so it must be non-null before this is called, or get() fails with
     * NullPointerException. Each call creates its UserTracker from a fresh get() on the user
     * service provider.
     */
    private UserTracker userTracker() {
      return TrackingModule_ProvideUserTrackerFactory.provideUserTracker(trackingModule, userServiceProvider.get());
    }

    /**
     * Fills every Provider field. Until this runs, those fields are null, and any get() on them
     * throws NullPointerException. None of the assignments reads another field, so their order
     * does not matter here. The module and app parameters are not read in the shown body.
     */
    private void initialize(TrackingModule module, App app) {
      // Each get() builds a new factory object and never caches it, so two calls return two
      // distinct factories. Both point at the same parent component. The same rule holds for every
      // Provider assigned below.
      this.injectionsSubcomponentFactoryProvider = new Provider<ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory>() {
        @Override
        public ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory get() {
          // The short ASM_CAS and SM_CAEH factory names below correspond to
          // ApiServiceModule_ContributeAuthService and
          // ServiceModule_ContributeAnalyticsEventHelper, as the declared return types show.
          return new ASM_CAS_InjectionsSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.injectionsSubcomponentFactoryProvider2 = new Provider<ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent.Factory get() {
          return new SM_CAEH_InjectionsSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.patternColorConfigServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory get() {
          return new PatternColorConfigServiceSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.pricesConfigServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory get() {
          return new PricesConfigServiceSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeUpdateProfileLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory get() {
          return new AuthorizeUpdateProfileLiveDataSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeVerificationLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory get() {
          return new AuthorizeVerificationLiveDataSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.mainAuthorizeLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory get() {
          return new MainAuthorizeLiveDataSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.appUpdateViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory get() {
          return new AppUpdateViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory get() {
          return new AuthorizeViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.Factory get() {
          return new ProductViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.lalaGameViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory get() {
          return new LalaGameViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.cartEditViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory get() {
          return new CartEditViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCartEditViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent.Factory get() {
          return new KioskCartEditViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCheckoutViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent.Factory get() {
          return new KioskCheckoutViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // The field is named after "SelectStore", but the module method it comes from is named after
      // "SelectTerminal". Both names refer to the same binding, so a search for either one should
      // include the other.
      this.kioskCheckoutSelectStoreViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent.Factory get() {
          return new KioskCheckoutSelectStoreViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCheckoutUploadViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent.Factory get() {
          return new KioskCheckoutUploadViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskSummaryViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent.Factory get() {
          return new KioskSummaryViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.changeAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory get() {
          return new ChangeAddressViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutPaymentViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory get() {
          return new CheckoutPaymentViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory get() {
          return new CheckoutViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.deleteAccountConfirmationViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory get() {
          return new DeleteAccountConfirmationViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.deleteAccountViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory get() {
          return new DeleteAccountViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeActivityViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory get() {
          return new HomeActivityViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeProfileTabViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory get() {
          return new HomeProfileTabViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.myOrdersViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.Factory get() {
          return new MyOrdersViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }
  }
}
