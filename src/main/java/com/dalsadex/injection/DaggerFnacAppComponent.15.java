package com.dalsadex.injection;

import com.dalsadex.App;
import com.dalsadex.cart.KioskCartProvider_Factory;
import com.dalsadex.cart.RegularCartProvider_Factory;
import com.dalsadex.service.CartService_Factory;
import com.dalsadex.service.LayoutConfigService_Factory;
import com.dalsadex.service.PricesConfigService_Factory;
import com.dalsadex.service.PricesService_Factory;
import com.dalsadex.service.PromotionConfigService_Factory;
import com.dalsadex.service.PropertiesService_Factory;
import com.dalsadex.service.StorageService_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Generated Dagger component of the app. FnacAppComponentImpl holds the provider fields and
 * the initialization methods that wire the subcomponent factory providers and the core
 * service, cart, tracking and API providers.
 */
public final class DaggerFnacAppComponent {
  private static final class FnacAppComponentImpl implements FnacAppComponent {
    /**
     * This self-reference is passed to every subcomponent factory so each subcomponent can read
     * this component's provider fields. It does not create a second component.
     */
    private final FnacAppComponentImpl fnacAppComponentImpl = this;

    private Provider propertiesServiceProvider;

    private Provider provideErrorTrackerProvider;

    private Provider provideObjectMapperProvider;

    private Provider layoutConfigServiceProvider;

    private Provider provideLocalDatabaseProvider;

    private Provider storageServiceProvider;

    private Provider regularCartProvider;

    private Provider kioskCartProvider;

    private Provider provideCartProvidersProvider;

    private Provider setOfCartProvider;

    private Provider cartServiceProvider;

    private Provider pricesConfigServiceProvider;

    private Provider promotionConfigServiceProvider;

    private Provider pricesServiceProvider;

    private Provider provideAdjustAnalyticTrackerProvider;

    private Provider provideBatchAnalyticTrackerProvider;

    private Provider provideSegmentAnalyticTrackerProvider;

    private Provider provideDataDogTrackerProvider;

    private Provider provideDeviceTokenProvider;

    private Provider providePublicLocalizedRequestInterceptorProvider;

    private Provider<ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent.Factory> editAluminiumPrintActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent.Factory> editGreetingCardActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent.Factory> communicationsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent.Factory> deleteAccountConfirmationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent.Factory> editCalendarActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent.Factory> editPhotobookActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent.Factory> editPhotostripsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent.Factory> editPrintActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent.Factory> editLalaBoxActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent.Factory> editMagnetActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributePhotoCropActivity.PhotoCropActivitySubcomponent.Factory> photoCropActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent.Factory> rewardStatusActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent.Factory> selectConcernedOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent.Factory> selectProductFormatActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOptionsSelectionActivity.OptionsSelectionActivitySubcomponent.Factory> optionsSelectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent.Factory> frameSelectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFlyerEditActivity.FlyerEditActivitySubcomponent.Factory> flyerEditActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent.Factory> editSubscriptionActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMySubscriptionActivity.MySubscriptionActivitySubcomponent.Factory> mySubscriptionActivitySubcomponentFactoryProvider;

    private Provider<FnacUIModule_ContributeFnacAuthorizeActivity.FnacAuthorizeActivitySubcomponent.Factory> fnacAuthorizeActivitySubcomponentFactoryProvider;

    private Provider<FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent.Factory> fnacCheckoutPaymentFragmentSubcomponentFactoryProvider;

    private Provider<FnacUIModule_ContributeProductFragment.ProductFragmentSubcomponent.Factory> productFragmentSubcomponentFactoryProvider;

    private Provider<FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent.Factory> homeMainTabFragmentSubcomponentFactoryProvider;

    private Provider<FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent.Factory> homeProfileTabFragmentSubcomponentFactoryProvider;

    private Provider<FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent.Factory> fnacAuthorizeViewModelSubcomponentFactoryProvider;

    private Provider provideApiFactoryProvider;

    private Provider provideAuthApiProvider;

    private Provider bindApplicationProvider;

    private Provider p0Provider;

    /**
     * Registers one factory provider per activity or fragment subcomponent. Nothing is constructed
     * here. Each provider only creates a small factory when get() is called, so the cost of this
     * method does not grow with subcomponent size. These providers read no other field, so they
     * can sit before the core bindings.
     */
    private void initialize6(final TrackingModule trackingModuleParam,
        final App appParam) {
      this.editAluminiumPrintActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent.Factory get(
            ) {
          // Each get() returns a new factory holding only the component reference. Callers that
          // need the same factory twice must keep the one they got. The same holds for every
          // provider in this method and for the view model one in initialize7.
          return new EditAluminiumPrintActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editGreetingCardActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent.Factory get(
            ) {
          return new EditGreetingCardActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.communicationsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent.Factory get(
            ) {
          return new CommunicationsActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.deleteAccountConfirmationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent.Factory get(
            ) {
          return new DeleteAccountConfirmationActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCalendarActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent.Factory get(
            ) {
          return new EditCalendarActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPhotobookActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent.Factory get(
            ) {
          return new EditPhotobookActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPhotostripsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent.Factory get(
            ) {
          return new EditPhotostripsActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPrintActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent.Factory get(
            ) {
          return new EditPrintActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editLalaBoxActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent.Factory get(
            ) {
          return new EditLalaBoxActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editMagnetActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent.Factory get(
            ) {
          return new EditMagnetActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.photoCropActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePhotoCropActivity.PhotoCropActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributePhotoCropActivity.PhotoCropActivitySubcomponent.Factory get(
            ) {
          return new PhotoCropActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.rewardStatusActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent.Factory get(
            ) {
          return new RewardStatusActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectConcernedOrderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent.Factory get(
            ) {
          return new SelectConcernedOrderActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductFormatActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent.Factory get(
            ) {
          return new SelectProductFormatActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.optionsSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOptionsSelectionActivity.OptionsSelectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeOptionsSelectionActivity.OptionsSelectionActivitySubcomponent.Factory get(
            ) {
          return new OptionsSelectionActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent.Factory get(
            ) {
          return new GalleryActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.frameSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent.Factory get(
            ) {
          return new FrameSelectionActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.flyerEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFlyerEditActivity.FlyerEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeFlyerEditActivity.FlyerEditActivitySubcomponent.Factory get(
            ) {
          return new FlyerEditActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editSubscriptionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent.Factory get(
            ) {
          return new EditSubscriptionActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.mySubscriptionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMySubscriptionActivity.MySubscriptionActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMySubscriptionActivity.MySubscriptionActivitySubcomponent.Factory get(
            ) {
          return new MySubscriptionActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.fnacAuthorizeActivitySubcomponentFactoryProvider = new Provider<FnacUIModule_ContributeFnacAuthorizeActivity.FnacAuthorizeActivitySubcomponent.Factory>() {
        @Override
        public FnacUIModule_ContributeFnacAuthorizeActivity.FnacAuthorizeActivitySubcomponent.Factory get(
            ) {
          return new FnacAuthorizeActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.fnacCheckoutPaymentFragmentSubcomponentFactoryProvider = new Provider<FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent.Factory>() {
        @Override
        public FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent.Factory get(
            ) {
          return new FnacCheckoutPaymentFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productFragmentSubcomponentFactoryProvider = new Provider<FnacUIModule_ContributeProductFragment.ProductFragmentSubcomponent.Factory>() {
        @Override
        public FnacUIModule_ContributeProductFragment.ProductFragmentSubcomponent.Factory get(
            ) {
          return new ProductFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeMainTabFragmentSubcomponentFactoryProvider = new Provider<FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent.Factory>() {
        @Override
        public FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent.Factory get(
            ) {
          return new HomeMainTabFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeProfileTabFragmentSubcomponentFactoryProvider = new Provider<FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent.Factory>() {
        @Override
        public FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent.Factory get(
            ) {
          return new HomeProfileTabFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }

    /**
     * Order matters here because each factory captures the provider fields at the moment it is
     * created. If a field is read before it is assigned, the factory captures null, and the
     * failure only shows up later when get() is called. Every line below reads only fields
     * assigned above it. Keep that order when adding bindings.
     */
    private void initialize7(final TrackingModule trackingModuleParam,
        final App appParam) {
      // Follows the same pattern as the subcomponent providers in initialize6. It captures only
      // the component, so its place before the core bindings does not affect their order.
      this.fnacAuthorizeViewModelSubcomponentFactoryProvider = new Provider<FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent.Factory>() {
        @Override
        public FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent.Factory get(
            ) {
          return new FnacAuthorizeViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Wraps the App passed to the component so that every get() hands back that same instance.
      // It is the root of the graph, and the other providers in this method reach the application
      // through it.
      this.p0Provider = InstanceFactory.create(appParam);
      // The rest of the graph depends on this binding rather than on p0Provider directly. Keep new
      // bindings pointing here so the application binding stays in one place.
      this.bindApplicationProvider = DoubleCheck.provider(p0Provider);
      // DoubleCheck makes each wrapped binding lazy and memoized per component. The service is
      // created on the first get(), and every later call returns that instance. Removing the
      // wrapper would create a new service on every request.
      this.propertiesServiceProvider = DoubleCheck.provider((Provider) PropertiesService_Factory.create(bindApplicationProvider));
      // The error tracker has no dependencies and is a single instance. Layout, storage, prices,
      // promotion and device token bindings all share it.
      this.provideErrorTrackerProvider = DoubleCheck.provider((Provider) ConfigModule_ProvideErrorTrackerFactory.create());
      // One object mapper instance is shared by the config services and the API factory. Replacing
      // it affects JSON handling in all of them.
      this.provideObjectMapperProvider = DoubleCheck.provider((Provider) ApiConfigModule_ProvideObjectMapperFactory.create());
      // Uses the shared error tracker and object mapper, so both must be assigned first. The local
      // database binding below captures this provider.
      this.layoutConfigServiceProvider = DoubleCheck.provider((Provider) LayoutConfigService_Factory.create(provideErrorTrackerProvider, provideObjectMapperProvider));
      // Not wrapped in DoubleCheck, so each get() runs the module method again. It must come after
      // bindApplicationProvider and layoutConfigServiceProvider, which it captures.
      this.provideLocalDatabaseProvider = StorageConfigModule_ProvideLocalDatabaseFactory.create(bindApplicationProvider, layoutConfigServiceProvider);
      // Needs the database, properties and error tracker providers to be assigned first.
      // DoubleCheck memoizes, so this component creates only one StorageService, on the first
      // get().
      this.storageServiceProvider = DoubleCheck.provider((Provider) StorageService_Factory.create(provideLocalDatabaseProvider, propertiesServiceProvider, provideErrorTrackerProvider));
      this.regularCartProvider = DoubleCheck.provider((Provider) RegularCartProvider_Factory.create(propertiesServiceProvider, storageServiceProvider));
      // Has no dependencies, so it can be created at any point before the cart set. It is still a
      // single instance through DoubleCheck.
      this.kioskCartProvider = DoubleCheck.provider((Provider) KioskCartProvider_Factory.create());
      // Unscoped, so each get() asks the module again for the collection built from the regular
      // and kiosk providers. Both of those are single instances, so the elements stay the same
      // across calls.
      this.provideCartProvidersProvider = ConfigModule_ProvideCartProvidersFactory.create(regularCartProvider, kioskCartProvider);
      // The builder arguments are the number of individual and collection contributions added
      // below: 0 individual and 1 collection. They presize the builder's internal lists, so keep
      // them matching the add calls. The set itself is not cached and is assembled again on each
      // get().
      this.setOfCartProvider = SetFactory.builder(0, 1).addCollectionProvider(provideCartProvidersProvider).build();
      // CartService receives the set of cart providers, so both cart providers and the set must
      // already be assigned. Moving this line above them would capture null.
      this.cartServiceProvider = DoubleCheck.provider((Provider) CartService_Factory.create(bindApplicationProvider, setOfCartProvider));
      this.pricesConfigServiceProvider = DoubleCheck.provider((Provider) PricesConfigService_Factory.create(provideErrorTrackerProvider, provideObjectMapperProvider));
      this.promotionConfigServiceProvider = DoubleCheck.provider((Provider) PromotionConfigService_Factory.create(provideErrorTrackerProvider, provideObjectMapperProvider));
      // Depends on five providers, all assigned above. The error tracker and layout config service
      // are the same single instances shared with storage and config services. Prices and
      // promotion config must be created before this line.
      this.pricesServiceProvider = DoubleCheck.provider((Provider) PricesService_Factory.create(propertiesServiceProvider, pricesConfigServiceProvider, promotionConfigServiceProvider, provideErrorTrackerProvider, layoutConfigServiceProvider));
      // The inner factory is created inline and not kept in a field. It is only reachable through
      // this tracker binding, and the outer DoubleCheck makes the tracker itself a single
      // instance.
      this.provideAdjustAnalyticTrackerProvider = DoubleCheck.provider((Provider) ConfigModule_ProvideAdjustAnalyticTrackerFactory.create(FnacConfigModule_ProvideAdjustDefaultTrackerFactory.create()));
      this.provideBatchAnalyticTrackerProvider = DoubleCheck.provider((Provider) ConfigModule_ProvideBatchAnalyticTrackerFactory.create(propertiesServiceProvider, FnacConfigModule_ProvidePushNotificationIconFactory.create()));
      this.provideSegmentAnalyticTrackerProvider = DoubleCheck.provider((Provider) ConfigModule_ProvideSegmentAnalyticTrackerFactory.create(propertiesServiceProvider));
      this.provideDataDogTrackerProvider = DoubleCheck.provider((Provider) ConfigModule_ProvideDataDogTrackerFactory.create(propertiesServiceProvider));
      // The device token needs the application, properties and error tracker providers. It must
      // come before the request interceptor that captures it.
      this.provideDeviceTokenProvider = DoubleCheck.provider((Provider) ApiConfigModule_ProvideDeviceTokenFactory.create(bindApplicationProvider, propertiesServiceProvider, provideErrorTrackerProvider));
      // Captures the application and the shared object mapper. It must precede both the request
      // interceptor and the auth API binding, which capture it.
      this.provideApiFactoryProvider = DoubleCheck.provider((Provider) ConfigModule_ProvideApiFactoryFactory.create(bindApplicationProvider, provideObjectMapperProvider));
      // Unscoped, so every get() builds a new interceptor around the same device token and API
      // factory instances. It must follow both of those and the app version factory created
      // inline.
      this.providePublicLocalizedRequestInterceptorProvider = ApiConfigModule_ProvidePublicLocalizedRequestInterceptorFactory.create(bindApplicationProvider, provideDeviceTokenProvider, FnacConfigModule_ProvideAppVersionNameFactory.create(), provideApiFactoryProvider);
      // Must be the last of this chain because it captures the interceptor and API factory
      // assigned just above.
      this.provideAuthApiProvider = DoubleCheck.provider((Provider) ApiModule_ProvideAuthApiProviderFactory.create(bindApplicationProvider, providePublicLocalizedRequestInterceptorProvider, provideApiFactoryProvider));
    }

  }
}
