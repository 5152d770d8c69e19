package com.dalsadex.injection;
import com.dalsadex.App;
import com.dalsadex.activity.FnacAuthorizeActivity;
import com.dalsadex.activity.FnacAuthorizeActivity_MembersInjector;
import com.dalsadex.fragment.FnacCheckoutPaymentFragment;
import com.dalsadex.lifecycle.viewmodel.FnacAuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.FnacAuthorizeViewModel_MembersInjector;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The outer class only groups the component implementation together with its subcomponent
 * factories and implementations. All of those nested types are private.
 */
public final class DaggerFnacAppComponent {

  /**
   * Holds one provider per binding for the whole app. The fields are not final because Java lets a
   * method other than the constructor assign only non-final fields, and they are filled by the
   * initialize steps.
   */
  private static final class FnacAppComponentImpl implements FnacAppComponent {
    private Provider activateSubscriptionViewModelSubcomponentFactoryProvider;

    private Provider addEditAddressActivitySubcomponentFactoryProvider;

    private Provider addressServiceProvider;

    private Provider appProductImageProvider;

    private Provider appUpdateViewModelSubcomponentFactoryProvider;

    private Provider authorizeActivitySubcomponentFactoryProvider;

    private Provider authorizeSignInFragmentSubcomponentFactoryProvider;

    private Provider authorizeSignUpFragmentSubcomponentFactoryProvider;

    private Provider authorizeUpdateProfileLiveDataSubcomponentFactoryProvider;

    private Provider authorizeVerificationLiveDataSubcomponentFactoryProvider;

    private Provider authorizeViewModelSubcomponentFactoryProvider;

    private Provider autocompleteSearchAddressViewModelSubcomponentFactoryProvider;

    private Provider baseProductFragmentSubcomponentFactoryProvider;

    private Provider bindApplicationProvider;

    private Provider brazeServiceProvider;

    private Provider cartEditActivitySubcomponentFactoryProvider;

    private Provider cartEditViewModelSubcomponentFactoryProvider;

    private Provider cartServiceProvider;

    private Provider changeAddressViewModelSubcomponentFactoryProvider;

    private Provider checkoutActivitySubcomponentFactoryProvider;

    private Provider checkoutPaymentFragmentSubcomponentFactoryProvider;

    private Provider checkoutPaymentViewModelSubcomponentFactoryProvider;

    private Provider checkoutSendToFragmentSubcomponentFactoryProvider;

    private Provider checkoutSendToViewModelSubcomponentFactoryProvider;

    private Provider checkoutServiceProvider;

    private Provider checkoutUploadFragmentSubcomponentFactoryProvider;

    private Provider checkoutUploadViewModelSubcomponentFactoryProvider;

    private Provider checkoutViewModelSubcomponentFactoryProvider;

    private Provider communicationsActivitySubcomponentFactoryProvider;

    private Provider configManagerProvider;

    private Provider configureRelayPointAddressFragmentSubcomponentFactoryProvider;

    private Provider contactSupportServiceProvider;

    private Provider contactUsFormFragmentSubcomponentFactoryProvider;

    private Provider contactUsFormViewModelSubcomponentFactoryProvider;

    private Provider countryConfigServiceProvider;

    private Provider creditsInfoActivitySubcomponentFactoryProvider;

    private Provider deepLinkActivitySubcomponentFactoryProvider;

    private Provider deleteAccountConfirmationActivitySubcomponentFactoryProvider;

    private Provider deleteAccountConfirmationViewModelSubcomponentFactoryProvider;

    private Provider deleteAccountViewModelSubcomponentFactoryProvider;

    private Provider editAddressFragmentSubcomponentFactoryProvider;

    private Provider editAddressViewModelSubcomponentFactoryProvider;

    private Provider editAluminiumPrintActivitySubcomponentFactoryProvider;

    private Provider editAluminiumPrintViewModelSubcomponentFactoryProvider;

    private Provider editCalendarActivitySubcomponentFactoryProvider;

    private Provider editCalendarCreatorFragmentSubcomponentFactoryProvider;

    private Provider editCalendarViewModelSubcomponentFactoryProvider;

    private Provider editCanvasActivitySubcomponentFactoryProvider;

    private Provider editCanvasViewModelSubcomponentFactoryProvider;

    private Provider editFramedPrintActivitySubcomponentFactoryProvider;

    private Provider editFramedPrintViewModelSubcomponentFactoryProvider;

    private Provider editGiftCardActivitySubcomponentFactoryProvider;

    private Provider editGiftCardViewModelSubcomponentFactoryProvider;

    private Provider editGreetingCardActivitySubcomponentFactoryProvider;

    private Provider editGreetingCardViewModelSubcomponentFactoryProvider;

    private Provider editLalaBoxActivitySubcomponentFactoryProvider;

    private Provider editLalaBoxViewModelSubcomponentFactoryProvider;

    private Provider editMagnetActivitySubcomponentFactoryProvider;

    private Provider editPhotobookActivitySubcomponentFactoryProvider;

    private Provider editPhotobookCreatorFragmentSubcomponentFactoryProvider;

    private Provider editPhotobookGlobalFragmentSubcomponentFactoryProvider;

    private Provider editPhotobookViewModelSubcomponentFactoryProvider;

    private Provider editPhotostripsActivitySubcomponentFactoryProvider;

    private Provider editPhotostripsViewModelSubcomponentFactoryProvider;

    private Provider editPostcardViewFragmentSubcomponentFactoryProvider;

    private Provider editPostcardViewModelSubcomponentFactoryProvider;

    private Provider editPosterActivitySubcomponentFactoryProvider;

    private Provider editPosterViewModelSubcomponentFactoryProvider;

    private Provider editPrintActivitySubcomponentFactoryProvider;

    private Provider editPrintViewModelSubcomponentFactoryProvider;

    private Provider editProductViewModelSubcomponentFactoryProvider;

    private Provider editSubscriptionActivitySubcomponentFactoryProvider;

    private Provider editSubscriptionViewModelSubcomponentFactoryProvider;

    private Provider enhanceEditProductViewModelSubcomponentFactoryProvider;

    private Provider flyerEditActivitySubcomponentFactoryProvider;

    private Provider flyerEditViewModelSubcomponentFactoryProvider;

    private Provider fnacAuthorizeActivitySubcomponentFactoryProvider;

    private Provider fnacAuthorizeViewModelSubcomponentFactoryProvider;

    private Provider fnacCheckoutPaymentFragmentSubcomponentFactoryProvider;

    private Provider frameSelectionActivitySubcomponentFactoryProvider;

    private Provider gDPRViewModelSubcomponentFactoryProvider;

    private Provider galleryActivitySubcomponentFactoryProvider;

    private Provider galleryDropboxImagesFragmentSubcomponentFactoryProvider;

    private Provider galleryFacebookImagesFragmentSubcomponentFactoryProvider;

    private Provider galleryGooglePhotosFragmentSubcomponentFactoryProvider;

    private Provider galleryGooglePhotosImagesFragmentSubcomponentFactoryProvider;

    private Provider galleryInstagramImagesFragmentSubcomponentFactoryProvider;

    private Provider galleryInstagramImagesViewModelSubcomponentFactoryProvider;

    private Provider galleryInstagramViewModelSubcomponentFactoryProvider;

    private Provider galleryPhoneImagesFragmentSubcomponentFactoryProvider;

    private Provider galleryViewModelSubcomponentFactoryProvider;

    private Provider googlePayServiceProvider;

    private Provider homeActivitySubcomponentFactoryProvider;

    private Provider homeActivityViewModelSubcomponentFactoryProvider;

    private Provider homeMainTabFragmentSubcomponentFactoryProvider;

    private Provider homeMainTabViewModelSubcomponentFactoryProvider;

    private Provider homeProfileTabFragmentSubcomponentFactoryProvider;

    private Provider homeProfileTabViewModelSubcomponentFactoryProvider;

    private Provider homeProjectsTabFragmentSubcomponentFactoryProvider;

    private Provider homeProjectsTabViewModelSubcomponentFactoryProvider;

    private Provider injectionsSubcomponentFactoryProvider;

    private Provider injectionsSubcomponentFactoryProvider2;

    private Provider instagramLoginDialogFragmentSubcomponentFactoryProvider;

    private Provider kioskCartEditActivitySubcomponentFactoryProvider;

    private Provider kioskCartEditViewModelSubcomponentFactoryProvider;

    private Provider kioskCartProvider;

    private Provider kioskCheckoutActivitySubcomponentFactoryProvider;

    private Provider kioskCheckoutSelectStoreViewModelSubcomponentFactoryProvider;

    private Provider kioskCheckoutSummaryFragmentSubcomponentFactoryProvider;

    private Provider kioskCheckoutUploadFragmentSubcomponentFactoryProvider;

    private Provider kioskCheckoutUploadViewModelSubcomponentFactoryProvider;

    private Provider kioskCheckoutViewModelSubcomponentFactoryProvider;

    private Provider kioskSummaryViewModelSubcomponentFactoryProvider;

    private Provider kioskUploadServiceProvider;

    private Provider lalaGameViewModelSubcomponentFactoryProvider;

    private Provider layoutConfigServiceProvider;

    private Provider mainAuthorizeLiveDataSubcomponentFactoryProvider;

    private Provider myCreditsFragmentSubcomponentFactoryProvider;

    private Provider myOrdersEmptyFragmentSubcomponentFactoryProvider;

    private Provider myOrdersFragmentSubcomponentFactoryProvider;

    private Provider myOrdersViewModelSubcomponentFactoryProvider;

    private Provider mySubscriptionActivitySubcomponentFactoryProvider;

    private Provider mySubscriptionViewModelSubcomponentFactoryProvider;

    private Provider optionsSelectionActivitySubcomponentFactoryProvider;

    private Provider orderCompleteDialogFragmentSubcomponentFactoryProvider;

    private Provider orderServiceProvider;

    private Provider p0Provider;

    private Provider patternColorConfigServiceProvider;

    private Provider patternColorConfigServiceSubcomponentFactoryProvider;

    private Provider paymentCardFormViewModelSubcomponentFactoryProvider;

    private Provider paymentServiceProvider;

    private Provider photoCropActivitySubcomponentFactoryProvider;

    private Provider photoCropViewModelSubcomponentFactoryProvider;

    private Provider pricesConfigServiceProvider;

    private Provider pricesConfigServiceSubcomponentFactoryProvider;

    private Provider pricesServiceProvider;

    private Provider productActivitySubcomponentFactoryProvider;

    private Provider productCategoryActivitySubcomponentFactoryProvider;

    private Provider productCategoryFragmentSubcomponentFactoryProvider;

    private Provider productCategoryViewModelSubcomponentFactoryProvider;

    private Provider productConfigServiceProvider;

    private Provider productEditServiceProvider;

    private Provider productFragmentSubcomponentFactoryProvider;

    private Provider productNavigateHelperProvider;

    private Provider productPreviewServiceProvider;

    private Provider productServiceProvider;

    private Provider productTrackingServiceProvider;

    private Provider productViewModelSubcomponentFactoryProvider;

    private Provider promotionConfigServiceProvider;

    private Provider propertiesServiceProvider;

    private Provider provideAdjustAnalyticTrackerProvider;

    private Provider provideApiFactoryProvider;

    private Provider provideAuthApiProvider;

    private Provider provideBatchAnalyticTrackerProvider;

    private Provider provideBrazeApiProvider;

    private Provider provideCacheProvider;

    private Provider provideCartProvidersProvider;

    private Provider provideDataDogTrackerProvider;

    private Provider provideDeviceTokenProvider;

    private Provider provideErrorTrackerProvider;

    private Provider provideHereApiProvider;

    private Provider provideInstagramAuthApiProvider;

    private Provider provideInstagramMediaApiProvider;

    private Provider provideLocalDatabaseProvider;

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

    private Provider provideSegmentAnalyticTrackerProvider;

    private Provider provideUploadApiProvider;

    private Provider rateDialogFragmentSubcomponentFactoryProvider;

    private Provider rateDialogViewModelSubcomponentFactoryProvider;

    private Provider redeemCreditsFragmentSubcomponentFactoryProvider;

    private Provider redeemCreditsViewModelSubcomponentFactoryProvider;

    private Provider referralsAvailableFragmentSubcomponentFactoryProvider;

    private Provider referralsAvailableViewModelSubcomponentFactoryProvider;

    private Provider regularCartProvider;

    private Provider reorderCartFragmentSubcomponentFactoryProvider;

    private Provider reorderCartViewModelSubcomponentFactoryProvider;

    private Provider rewardStatusActivitySubcomponentFactoryProvider;

    private Provider rewardStatusViewModelSubcomponentFactoryProvider;

    private Provider savedCardsViewModelSubcomponentFactoryProvider;

    private Provider selectAddressActivitySubcomponentFactoryProvider;

    private Provider selectAddressViewModelSubcomponentFactoryProvider;

    private Provider selectConcernedOrderActivitySubcomponentFactoryProvider;

    private Provider selectPaymentMethodActivitySubcomponentFactoryProvider;

    private Provider selectPaymentMethodViewModelSubcomponentFactoryProvider;

    private Provider selectProductBorderFragmentSubcomponentFactoryProvider;

    private Provider selectProductColorFragmentSubcomponentFactoryProvider;

    private Provider selectProductContentFormatFragmentSubcomponentFactoryProvider;

    private Provider selectProductFormatActivitySubcomponentFactoryProvider;

    private Provider selectProductPaperTypeFragmentSubcomponentFactoryProvider;

    private Provider selectPromoDialogFragmentSubcomponentFactoryProvider;

    private Provider setOfCartProvider;

    private Provider settingsActivitySubcomponentFactoryProvider;

    private Provider settingsViewModelSubcomponentFactoryProvider;

    private Provider splashActivitySubcomponentFactoryProvider;

    private Provider storageServiceProvider;

    private Provider updateConfigServiceProvider;

    private Provider uploadServiceProvider;

    private Provider upsellSelectionActivitySubcomponentFactoryProvider;

    private Provider upsellViewModelSubcomponentFactoryProvider;

    private Provider userServiceProvider;

    private Provider walkthroughActivitySubcomponentFactoryProvider;

    /**
     * This self reference is what gets passed to each subcomponent factory. Every child therefore
     * reads the same provider fields as this component instead of building its own.
     */
    private final FnacAppComponentImpl fnacAppComponentImpl = this;

    private final TrackingModule trackingModule;

    /**
     * Every provider field is assigned in one of these nine initialize steps rather than at its
     * declaration, so the steps must all run inside the constructor. The subcomponent classes
     * below read fields such as propertiesServiceProvider directly, and a field left unset here
     * would throw NullPointerException on the first injection that reaches it.
     */
    private FnacAppComponentImpl(TrackingModule trackingModule, App appParam) {
      // This stores the module given to the constructor, and the initialize steps receive that
      // same instance. It is final, so it is set exactly once for the component's lifetime.
      this.trackingModule = trackingModule;
      initialize(trackingModule, appParam);
      initialize2(trackingModule, appParam);
      initialize3(trackingModule, appParam);
      initialize4(trackingModule, appParam);
      initialize5(trackingModule, appParam);
      initialize6(trackingModule, appParam);
      initialize7(trackingModule, appParam);
      initialize8(trackingModule, appParam);
      initialize9(trackingModule, appParam);
    }
  }

  /**
   * This factory creates a subcomponent for one payment fragment instance. It carries only the
   * parent component, so one factory can serve any number of fragments.
   */
  private static final class FnacCheckoutPaymentFragmentSubcomponentFactory implements FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FnacCheckoutPaymentFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent create(
        FnacCheckoutPaymentFragment fragment) {
      // This rejects a null fragment when the subcomponent is created. The NullPointerException is
      // raised here rather than later during injection.
      Preconditions.checkNotNull(fragment);
      return new FnacCheckoutPaymentFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * This factory creates one subcomponent per view model, wired to the shared parent component.
   */
  private static final class FnacAuthorizeViewModelSubcomponentFactory implements FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FnacAuthorizeViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent create(
        FnacAuthorizeViewModel fnacAuthorizeViewModel) {
      // The null check has the same effect for the view model. The failure surfaces at create,
      // before a subcomponent exists.
      Preconditions.checkNotNull(fnacAuthorizeViewModel);
      return new FnacAuthorizeViewModelSubcomponentImpl(fnacAppComponentImpl, fnacAuthorizeViewModel);
    }
  }

  /**
   * This subcomponent has a single job: injecting the properties service into a view model. It
   * takes all of its bindings from the parent component.
   */
  private static final class FnacAuthorizeViewModelSubcomponentImpl implements FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent {
    private final FnacAuthorizeViewModelSubcomponentImpl fnacAuthorizeViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The constructor keeps only the parent component. The view model to fill in is passed again
     * through inject, and that is the object that receives its members.
     */
    private FnacAuthorizeViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        FnacAuthorizeViewModel fnacAuthorizeViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * This fills the view model's members from the parent component's providers. It must be called
     * before the view model reads its properties service.
     */
    @Override
    public void inject(FnacAuthorizeViewModel ulVMInjection) {
      injectFnacAuthorizeViewModel(ulVMInjection);
    }

    private FnacAuthorizeViewModel injectFnacAuthorizeViewModel(
        FnacAuthorizeViewModel instance) {
      // The provider fields are raw Provider, so get() returns Object and each use has to cast. If
      // the binding behind propertiesServiceProvider yielded another type, this cast would fail
      // with ClassCastException while injecting.
      FnacAuthorizeViewModel_MembersInjector.injectPropertiesService(instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());return instance;
    }
  }

  /**
   * This factory creates one subcomponent per activity, wired to the shared parent component.
   */
  private static final class FnacAuthorizeActivitySubcomponentFactory implements FnacUIModule_ContributeFnacAuthorizeActivity.FnacAuthorizeActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FnacAuthorizeActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FnacUIModule_ContributeFnacAuthorizeActivity.FnacAuthorizeActivitySubcomponent create(
        FnacAuthorizeActivity fnacAuthorizeActivity) {
      // The null check has the same effect for the activity being injected.
      Preconditions.checkNotNull(fnacAuthorizeActivity);
      return new FnacAuthorizeActivitySubcomponentImpl(fnacAppComponentImpl, fnacAuthorizeActivity);
    }
  }

  /**
   * This subcomponent injects the properties service and the navigation helper into an activity.
   * Both come from providers on the parent component.
   */
  private static final class FnacAuthorizeActivitySubcomponentImpl implements FnacUIModule_ContributeFnacAuthorizeActivity.FnacAuthorizeActivitySubcomponent {
    private final FnacAuthorizeActivitySubcomponentImpl fnacAuthorizeActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * As with the view model subcomponent, only the parent is kept here. The activity that
     * receives its members arrives through inject.
     */
    private FnacAuthorizeActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        FnacAuthorizeActivity fnacAuthorizeActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * This fills the activity's members from the parent component's providers. It must be called
     * before the activity uses the injected properties service or navigation helper.
     */
    @Override
    public void inject(FnacAuthorizeActivity actInjection) {
      injectFnacAuthorizeActivity(actInjection);
    }

    private FnacAuthorizeActivity injectFnacAuthorizeActivity(FnacAuthorizeActivity instance) {
      // The two members are injected in this order, properties service first and navigation helper
      // second. Any code in the activity that depends on both must wait until inject has returned.
      FnacAuthorizeActivity_MembersInjector.injectPropertiesService(instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      // The cast follows the same raw-provider rule as the line above. The instance is returned so
      // the call can be chained, but inject discards the return value.
      FnacAuthorizeActivity_MembersInjector.injectProductNavigateHelper(instance, (ProductNavigateHelper) fnacAppComponentImpl.productNavigateHelperProvider.get());return instance;
    }
  }
}
