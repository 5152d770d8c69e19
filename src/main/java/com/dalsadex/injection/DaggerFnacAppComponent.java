package com.dalsadex.injection;

import android.app.Application;
import com.dalsadex.App;
import com.dalsadex.App_MembersInjector;
import com.dalsadex.activity.AddEditAddressActivity;
import com.dalsadex.activity.AddEditAddressActivity_MembersInjector;
import com.dalsadex.activity.AuthorizeActivity;
import com.dalsadex.activity.AuthorizeActivity_MembersInjector;
import com.dalsadex.activity.BaseCartEditActivity_MembersInjector;
import com.dalsadex.activity.BaseCheckoutActivity_MembersInjector;
import com.dalsadex.activity.BaseEditGridCreatorProductActivity_MembersInjector;
import com.dalsadex.activity.BaseEditGridLayoutProductActivity_MembersInjector;
import com.dalsadex.activity.CartEditActivity;
import com.dalsadex.activity.CartEditActivity_MembersInjector;
import com.dalsadex.activity.CheckoutActivity;
import com.dalsadex.activity.CheckoutActivity_MembersInjector;
import com.dalsadex.activity.CommunicationsActivity;
import com.dalsadex.activity.CommunicationsActivity_MembersInjector;
import com.dalsadex.activity.CreditsInfoActivity;
import com.dalsadex.activity.CreditsInfoActivity_MembersInjector;
import com.dalsadex.activity.DeepLinkActivity;
import com.dalsadex.activity.DeepLinkActivity_MembersInjector;
import com.dalsadex.activity.DeleteAccountConfirmationActivity;
import com.dalsadex.activity.DeleteAccountConfirmationActivity_MembersInjector;
import com.dalsadex.activity.EditAluminiumPrintActivity;
import com.dalsadex.activity.EditCalendarActivity;
import com.dalsadex.activity.EditCalendarActivity_MembersInjector;
import com.dalsadex.activity.EditCanvasActivity;
import com.dalsadex.activity.EditFramedPrintActivity;
import com.dalsadex.activity.EditGiftCardActivity;
import com.dalsadex.activity.EditGiftCardActivity_MembersInjector;
import com.dalsadex.activity.EditGreetingCardActivity;
import com.dalsadex.activity.EditLalaBoxActivity;
import com.dalsadex.activity.EditMagnetActivity;
import com.dalsadex.activity.EditPhotobookActivity;
import com.dalsadex.activity.EditPhotobookActivity_MembersInjector;
import com.dalsadex.activity.EditPhotostripsActivity;
import com.dalsadex.activity.EditPhotostripsActivity_MembersInjector;
import com.dalsadex.activity.EditPosterActivity;
import com.dalsadex.activity.EditPrintActivity;
import com.dalsadex.activity.EditPrintActivity_MembersInjector;
import com.dalsadex.activity.EditSubscriptionActivity;
import com.dalsadex.activity.EditSubscriptionActivity_MembersInjector;
import com.dalsadex.activity.FlyerEditActivity;
import com.dalsadex.activity.FlyerEditActivity_MembersInjector;
import com.dalsadex.activity.FnacAuthorizeActivity;
import com.dalsadex.activity.FnacAuthorizeActivity_MembersInjector;
import com.dalsadex.activity.FrameSelectionActivity;
import com.dalsadex.activity.GalleryActivity;
import com.dalsadex.activity.GalleryActivity_MembersInjector;
import com.dalsadex.activity.HomeActivity;
import com.dalsadex.activity.HomeActivity_MembersInjector;
import com.dalsadex.activity.KioskCartEditActivity;
import com.dalsadex.activity.KioskCartEditActivity_MembersInjector;
import com.dalsadex.activity.KioskCheckoutActivity;
import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.activity.MySubscriptionActivity;
import com.dalsadex.activity.MySubscriptionActivity_MembersInjector;
import com.dalsadex.activity.OptionsSelectionActivity;
import com.dalsadex.activity.PhotoCropActivity;
import com.dalsadex.activity.PhotoCropActivity_MembersInjector;
import com.dalsadex.activity.ProductActivity;
import com.dalsadex.activity.ProductCategoryActivity;
import com.dalsadex.activity.RewardStatusActivity;
import com.dalsadex.activity.RewardStatusActivity_MembersInjector;
import com.dalsadex.activity.SelectAddressActivity;
import com.dalsadex.activity.SelectAddressActivity_MembersInjector;
import com.dalsadex.activity.SelectConcernedOrderActivity;
import com.dalsadex.activity.SelectConcernedOrderActivity_MembersInjector;
import com.dalsadex.activity.SelectPaymentMethodActivity;
import com.dalsadex.activity.SelectPaymentMethodActivity_MembersInjector;
import com.dalsadex.activity.SelectProductFormatActivity;
import com.dalsadex.activity.SettingsActivity;
import com.dalsadex.activity.SettingsActivity_MembersInjector;
import com.dalsadex.activity.SplashActivity;
import com.dalsadex.activity.SplashActivity_MembersInjector;
import com.dalsadex.activity.UpsellSelectionActivity;
import com.dalsadex.activity.UpsellSelectionActivity_MembersInjector;
import com.dalsadex.activity.WalkthroughActivity;
import com.dalsadex.activity.WalkthroughActivity_MembersInjector;
import com.dalsadex.api.ApiFactory;
import com.dalsadex.cart.CartProvider;
import com.dalsadex.cart.KioskCartProvider;
import com.dalsadex.cart.KioskCartProvider_Factory;
import com.dalsadex.cart.RegularCartProvider;
import com.dalsadex.cart.RegularCartProvider_Factory;
import com.dalsadex.data.LocalDatabase;
import com.dalsadex.fragment.AuthorizeSignInFragment;
import com.dalsadex.fragment.AuthorizeSignUpFragment;
import com.dalsadex.fragment.BaseAuthorizeFragment_MembersInjector;
import com.dalsadex.fragment.BaseCheckoutUploadFragment_MembersInjector;
import com.dalsadex.fragment.BaseEditCreatorTabFragment_MembersInjector;
import com.dalsadex.fragment.BaseHomeProfileTabFragment_MembersInjector;
import com.dalsadex.fragment.BaseProductCreateFragment_MembersInjector;
import com.dalsadex.fragment.BaseProductFragment;
import com.dalsadex.fragment.BaseProductFragment_MembersInjector;
import com.dalsadex.fragment.CheckoutPaymentFragment;
import com.dalsadex.fragment.CheckoutPaymentFragment_MembersInjector;
import com.dalsadex.fragment.CheckoutSendToFragment;
import com.dalsadex.fragment.CheckoutSendToFragment_MembersInjector;
import com.dalsadex.fragment.CheckoutUploadFragment;
import com.dalsadex.fragment.ConfigureRelayPointAddressFragment;
import com.dalsadex.fragment.ConfigureRelayPointAddressFragment_MembersInjector;
import com.dalsadex.fragment.ContactUsFormFragment;
import com.dalsadex.fragment.ContactUsFormFragment_MembersInjector;
import com.dalsadex.fragment.EditAddressFragment;
import com.dalsadex.fragment.EditAddressFragment_MembersInjector;
import com.dalsadex.fragment.EditCalendarCreatorFragment;
import com.dalsadex.fragment.EditCalendarCreatorFragment_MembersInjector;
import com.dalsadex.fragment.EditPhotobookCreatorFragment;
import com.dalsadex.fragment.EditPhotobookCreatorFragment_MembersInjector;
import com.dalsadex.fragment.EditPhotobookGlobalFragment;
import com.dalsadex.fragment.EditPhotobookGlobalFragment_MembersInjector;
import com.dalsadex.fragment.EditPostcardViewFragment;
import com.dalsadex.fragment.EditPostcardViewFragment_MembersInjector;
import com.dalsadex.fragment.FnacCheckoutPaymentFragment;
import com.dalsadex.fragment.GalleryDropboxImagesFragment;
import com.dalsadex.fragment.GalleryFacebookImagesFragment;
import com.dalsadex.fragment.GalleryGooglePhotosFragment;
import com.dalsadex.fragment.GalleryGooglePhotosFragment_MembersInjector;
import com.dalsadex.fragment.GalleryGooglePhotosImagesFragment;
import com.dalsadex.fragment.GalleryImagesFragment_MembersInjector;
import com.dalsadex.fragment.GalleryInstagramImagesFragment;
import com.dalsadex.fragment.GalleryPhoneImagesFragment;
import com.dalsadex.fragment.HomeBaseMainTabFragment_MembersInjector;
import com.dalsadex.fragment.HomeMainTabFragment;
import com.dalsadex.fragment.HomeProfileTabFragment;
import com.dalsadex.fragment.HomeProjectsTabFragment;
import com.dalsadex.fragment.HomeProjectsTabFragment_MembersInjector;
import com.dalsadex.fragment.InstagramLoginDialogFragment;
import com.dalsadex.fragment.InstagramLoginDialogFragment_MembersInjector;
import com.dalsadex.fragment.KioskCheckoutSummaryFragment;
import com.dalsadex.fragment.KioskCheckoutSummaryFragment_MembersInjector;
import com.dalsadex.fragment.KioskCheckoutUploadFragment;
import com.dalsadex.fragment.MyCreditsFragment;
import com.dalsadex.fragment.MyCreditsFragment_MembersInjector;
import com.dalsadex.fragment.MyOrdersEmptyFragment;
import com.dalsadex.fragment.MyOrdersEmptyFragment_MembersInjector;
import com.dalsadex.fragment.MyOrdersFragment;
import com.dalsadex.fragment.MyOrdersFragment_MembersInjector;
import com.dalsadex.fragment.OrderCompleteDialogFragment;
import com.dalsadex.fragment.OrderCompleteDialogFragment_MembersInjector;
import com.dalsadex.fragment.ProductCategoryFragment;
import com.dalsadex.fragment.ProductCategoryFragment_MembersInjector;
import com.dalsadex.fragment.ProductFragment;
import com.dalsadex.fragment.RateDialogFragment;
import com.dalsadex.fragment.RateDialogFragment_MembersInjector;
import com.dalsadex.fragment.RedeemCreditsFragment;
import com.dalsadex.fragment.RedeemCreditsFragment_MembersInjector;
import com.dalsadex.fragment.ReferralsAvailableFragment;
import com.dalsadex.fragment.ReferralsAvailableFragment_MembersInjector;
import com.dalsadex.fragment.ReorderCartFragment;
import com.dalsadex.fragment.ReorderCartFragment_MembersInjector;
import com.dalsadex.fragment.SelectProductBorderFragment;
import com.dalsadex.fragment.SelectProductColorFragment;
import com.dalsadex.fragment.SelectProductColorFragment_MembersInjector;
import com.dalsadex.fragment.SelectProductContentFormatFragment;
import com.dalsadex.fragment.SelectProductPaperTypeFragment;
import com.dalsadex.fragment.SelectPromoDialogFragment;
import com.dalsadex.fragment.SelectPromoDialogFragment_MembersInjector;
import com.dalsadex.initializer.AdjustInitializer;
import com.dalsadex.initializer.BatchInitializer;
import com.dalsadex.initializer.DataDogInitializer;
import com.dalsadex.initializer.SegmentInitializer;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;
import com.dalsadex.lifecycle.livedata.BaseAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseCartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseEditSingleProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.DeepLinkViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditAluminiumPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel;
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel;
import com.dalsadex.lifecycle.viewmodel.EditFramedPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditGiftCardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditGreetingCardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditLalaBoxViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditPhotostripsViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPosterViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel;
import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel;
import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.FnacAuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.FnacAuthorizeViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel;
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeMainTabViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeMainTabViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeProjectsTabViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutUploadViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel;
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.RateDialogViewModel;
import com.dalsadex.lifecycle.viewmodel.RateDialogViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel;
import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.UpsellViewModel;
import com.dalsadex.service.AddressService;
import com.dalsadex.service.AddressService_Factory;
import com.dalsadex.service.AppProductImageProvider;
import com.dalsadex.service.AppProductImageProvider_Factory;
import com.dalsadex.service.AuthAPIProvider;
import com.dalsadex.service.AuthService;
import com.dalsadex.service.AuthService_Injections_MembersInjector;
import com.dalsadex.service.BaseConfigService_MembersInjector;
import com.dalsadex.service.BaseTransientConfigListService_MembersInjector;
import com.dalsadex.service.BaseTransientConfigService_MembersInjector;
import com.dalsadex.service.BrazeApiProvider;
import com.dalsadex.service.CartService;
import com.dalsadex.service.CartService_Factory;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.CheckoutService_Factory;
import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.ConfigManager_Factory;
import com.dalsadex.service.ContactSupportService;
import com.dalsadex.service.ContactSupportService_Factory;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.CountryConfigService_Factory;
import com.dalsadex.service.GooglePayService;
import com.dalsadex.service.GooglePayService_Factory;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.InstagramAuthAPIProvider;
import com.dalsadex.service.InstagramMediaAPIProvider;
import com.dalsadex.service.KioskUploadService;
import com.dalsadex.service.KioskUploadService_Factory;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.LayoutConfigService_Factory;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.OrderService_Factory;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PatternColorConfigService_Factory;
import com.dalsadex.service.PaymentService;
import com.dalsadex.service.PaymentService_Factory;
import com.dalsadex.service.PricesConfigService;
import com.dalsadex.service.PricesConfigService_Factory;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PricesService_Factory;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProductConfigService_Factory;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductEditService_Factory;
import com.dalsadex.service.ProductPreviewService;
import com.dalsadex.service.ProductPreviewService_Factory;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.ProductService_Factory;
import com.dalsadex.service.PromotionConfigService;
import com.dalsadex.service.PromotionConfigService_Factory;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.PropertiesService_Factory;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.ProtectedAuthAPIProvider;
import com.dalsadex.service.ProtectedKioskAPIProvider;
import com.dalsadex.service.PublicAPIProvider;
import com.dalsadex.service.PublicConfigAPIProvider;
import com.dalsadex.service.StorageService;
import com.dalsadex.service.StorageService_Factory;
import com.dalsadex.service.UpdateConfigService;
import com.dalsadex.service.UpdateConfigService_Factory;
import com.dalsadex.service.UploadAPIProvider;
import com.dalsadex.service.UploadService;
import com.dalsadex.service.UploadService_Factory;
import com.dalsadex.service.UserService;
import com.dalsadex.service.UserService_Factory;
import com.dalsadex.tracking.AnalyticTracker;
import com.dalsadex.tracking.ErrorTracker;
import com.dalsadex.tracking.ProductEventTracker;
import com.dalsadex.tracking.ProductTrackingService;
import com.dalsadex.tracking.ProductTrackingService_Factory;
import com.dalsadex.tracking.UserTracker;
import com.dalsadex.util.AnalyticsEventHelper;
import com.dalsadex.util.AnalyticsEventHelper_Injections_MembersInjector;
import com.dalsadex.util.BrazeService;
import com.dalsadex.util.BrazeService_Factory;
import com.dalsadex.util.LocationHelper;
import com.dalsadex.util.ProductNavigateHelper;
import com.dalsadex.util.ProductNavigateHelper_Factory;
import com.dalsadex.util.ShareUrlGenerator;
import com.dalsadex.util.ShareUrlGenerator_Factory;
import com.dalsadex.util.ShareUrlGenerator_MembersInjector;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Map;
import java.util.Set;
import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Raw and unchecked provider types are used throughout, so these warnings are silenced for the
 * whole class rather than at each use.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerFnacAppComponent {
  // Never instantiated; the only way in is factory().
  private DaggerFnacAppComponent() {
  }

  // Returns a new Factory on each call. Nothing here is cached between calls, so each factory
  // builds its own separate graph.
  public static FnacAppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The fragment passed to the constructor is not stored. Only the parent component is kept, so
   * one subcomponent does not pin the fragment in memory.
   */
  private static final class SelectProductColorFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent {
    private final SelectProductColorFragmentSubcomponentImpl selectProductColorFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductColorFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectProductColorFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectProductColorFragment selectProductColorFragment) {
      injectSelectProductColorFragment(selectProductColorFragment);
    }

    /**
     * A value is fetched from the provider on each call. Whether two injections see the same
     * service depends on how the parent's provider is scoped, not on this subcomponent. The
     * returned instance is the same object that was passed in.
     */
    private SelectProductColorFragment injectSelectProductColorFragment(
        SelectProductColorFragment instance) {
      SelectProductColorFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  // Holds only the parent graph. Each create() call yields a new subcomponent, so one is built per
  // fragment instance handed in.
  private static final class SelectProductContentFormatFragmentSubcomponentFactory implements FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductContentFormatFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent create(
        SelectProductContentFormatFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // Apart from this check the argument is dropped: the constructor keeps only the parent.
      Preconditions.checkNotNull(fragment);
      return new SelectProductContentFormatFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class SelectProductContentFormatFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent {
    private final SelectProductContentFormatFragmentSubcomponentImpl selectProductContentFormatFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductContentFormatFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectProductContentFormatFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(SelectProductContentFormatFragment selectProductContentFormatFragment) {
    }
  }

  private static final class SelectProductFormatActivitySubcomponentFactory implements ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductFormatActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent create(
        SelectProductFormatActivity activity) {
      // Null check only. The constructor below discards the activity, and injection acts on
      // whatever instance is later passed to inject().
      Preconditions.checkNotNull(activity);
      return new SelectProductFormatActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class SelectProductFormatActivitySubcomponentImpl implements ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent {
    private final SelectProductFormatActivitySubcomponentImpl selectProductFormatActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductFormatActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectProductFormatActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * Sets no members, like the content-format fragment. This activity gets nothing from the graph
     * through this path.
     */
    @Override
    public void inject(SelectProductFormatActivity selectProductFormatActivity) {
    }
  }

  private static final class SelectProductPaperTypeFragmentSubcomponentFactory implements FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductPaperTypeFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent create(
        SelectProductPaperTypeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectProductPaperTypeFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class SelectProductPaperTypeFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent {
    private final SelectProductPaperTypeFragmentSubcomponentImpl selectProductPaperTypeFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductPaperTypeFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectProductPaperTypeFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * Sets no members; the paper-type fragment receives nothing from the graph here.
     */
    @Override
    public void inject(SelectProductPaperTypeFragment selectProductPaperTypeFragment) {
    }
  }

  private static final class SelectPromoDialogFragmentSubcomponentFactory implements FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPromoDialogFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent create(
        SelectPromoDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectPromoDialogFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class SelectPromoDialogFragmentSubcomponentImpl implements FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent {
    private final SelectPromoDialogFragmentSubcomponentImpl selectPromoDialogFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPromoDialogFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectPromoDialogFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(SelectPromoDialogFragment selectPromoDialogFragment) {
      injectSelectPromoDialogFragment(selectPromoDialogFragment);
    }

    /**
     * Returns the same instance it was given, filled in, so callers may chain on it.
     */
    private SelectPromoDialogFragment injectSelectPromoDialogFragment(
        SelectPromoDialogFragment instance) {
      // get() runs on every injection, not at subcomponent creation. Whether two fragments share
      // one prices service depends on how that binding is scoped in the parent.
      SelectPromoDialogFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SettingsActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SettingsActivity) instance);
    }
  }

  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SettingsActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SettingsActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * Fields are set in this order: properties, config manager, prices. Each provider is first
     * asked for its value here, so a failure building one dependency leaves the later fields
     * unset.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SettingsActivity_MembersInjector.injectConfigManager(instance, fnacAppComponentImpl.configManagerProvider.get());
      SettingsActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SettingsActivity) instance);
    }
  }

  private static final class SettingsViewModelSubcomponentFactory implements ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SettingsViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent create(
        SettingsViewModel model) {
      Preconditions.checkNotNull(model);
      return new SettingsViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SettingsViewModel) instance);
    }
  }

  private static final class SettingsViewModelSubcomponentImpl implements ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent {
    private final SettingsViewModelSubcomponentImpl settingsViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SettingsViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SettingsViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(SettingsViewModel settingsViewModel) {
      injectSettingsViewModel(settingsViewModel);
    }

    /**
     * This view model draws on four parent bindings, including the protected API, which no other
     * member shown here receives.
     */
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      SettingsViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SettingsViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      // The protected API comes from a provide-method binding, not a constructor-injected service
      // like the others.
      SettingsViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      SettingsViewModel_MembersInjector.injectConfigManager(instance, fnacAppComponentImpl.configManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SettingsViewModel) instance);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SplashActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SplashActivity) instance);
    }
  }

  private static final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SplashActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SplashActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * propertiesService is set through DeepLinkActivity's injector, so that field is inherited
     * from DeepLinkActivity. Inherited members are set before SplashActivity's own, which is why
     * this line comes first.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DeepLinkActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SplashActivity_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      SplashActivity_MembersInjector.injectConfigManager(instance, fnacAppComponentImpl.configManagerProvider.get());
      SplashActivity_MembersInjector.injectUpdateConfigService(instance, fnacAppComponentImpl.updateConfigServiceProvider.get());
      // Version name and market come from static provide methods, not from parent providers. They
      // are recomputed on each injection and need no state from the parent graph.
      SplashActivity_MembersInjector.injectAppVersionName(instance, FnacConfigModule_ProvideAppVersionNameFactory.provideAppVersionName());
      SplashActivity_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SplashActivity) instance);
    }
  }

  private static final class UpsellSelectionActivitySubcomponentFactory implements ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private UpsellSelectionActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent create(
        UpsellSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpsellSelectionActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((UpsellSelectionActivity) instance);
    }
  }

  private static final class UpsellSelectionActivitySubcomponentImpl implements ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent {
    private final UpsellSelectionActivitySubcomponentImpl upsellSelectionActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private UpsellSelectionActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        UpsellSelectionActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(UpsellSelectionActivity upsellSelectionActivity) {
      injectUpsellSelectionActivity(upsellSelectionActivity);
    }

    /**
     * Properties and cart services are inherited from MainNavigationActivity and set first. Only
     * pricesService belongs to UpsellSelectionActivity itself.
     */
    private UpsellSelectionActivity injectUpsellSelectionActivity(
        UpsellSelectionActivity instance) {
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      UpsellSelectionActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((UpsellSelectionActivity) instance);
    }
  }

  private static final class UpsellViewModelSubcomponentFactory implements ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private UpsellViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent create(
        UpsellViewModel model) {
      Preconditions.checkNotNull(model);
      return new UpsellViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((UpsellViewModel) instance);
    }
  }

  private static final class UpsellViewModelSubcomponentImpl implements ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent {
    private final UpsellViewModelSubcomponentImpl upsellViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private UpsellViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        UpsellViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(UpsellViewModel upsellViewModel) {
      injectUpsellViewModel(upsellViewModel);
    }

    /**
     * Every field set here is declared on BaseProductViewModel; UpsellViewModel adds none of its
     * own. Another view model built on that base would need these same three calls.
     */
    private UpsellViewModel injectUpsellViewModel(UpsellViewModel instance) {
      BaseProductViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      // The public config API is a provide-method binding, separate from the protected API given
      // to the settings view model.
      BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      BaseProductViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((UpsellViewModel) instance);
    }
  }

  private static final class WalkthroughActivitySubcomponentFactory implements ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private WalkthroughActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent create(
        WalkthroughActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WalkthroughActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((WalkthroughActivity) instance);
    }
  }

  private static final class WalkthroughActivitySubcomponentImpl implements ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent {
    private final WalkthroughActivitySubcomponentImpl walkthroughActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private WalkthroughActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        WalkthroughActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(WalkthroughActivity walkthroughActivity) {
      injectWalkthroughActivity(walkthroughActivity);
    }

    private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity instance) {
      WalkthroughActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((WalkthroughActivity) instance);
    }
  }

  private static final class SelectProductColorFragmentSubcomponentFactory implements FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductColorFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent create(
        SelectProductColorFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists. So
      // inject is never reached for a null target through this factory.
      Preconditions.checkNotNull(fragment);
      return new SelectProductColorFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Both the constructor and inject leave the fragment untouched. No provider of the parent
   * component is read for it.
   */
  private static final class SelectProductBorderFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent {
    private final SelectProductBorderFragmentSubcomponentImpl selectProductBorderFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductBorderFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, SelectProductBorderFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectProductBorderFragment selectProductBorderFragment) {
    }
  }

  private static final class SelectProductBorderFragmentSubcomponentFactory implements FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductBorderFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent create(
        SelectProductBorderFragment fragment) {
      // Rejects null with NullPointerException. The fragment argument exists only to satisfy the
      // factory contract; the built subcomponent does not keep it.
      Preconditions.checkNotNull(fragment);
      return new SelectProductBorderFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Like the other subcomponents, this ignores the activity passed at construction. It injects
   * only the instance later given to inject.
   */
  private static final class SelectPaymentMethodActivitySubcomponentImpl implements ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent {
    private final SelectPaymentMethodActivitySubcomponentImpl selectPaymentMethodActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPaymentMethodActivitySubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, SelectPaymentMethodActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(SelectPaymentMethodActivity selectPaymentMethodActivity) {
      injectSelectPaymentMethodActivity(selectPaymentMethodActivity);
    }

    private SelectPaymentMethodActivity injectSelectPaymentMethodActivity(
        SelectPaymentMethodActivity instance) {
      SelectPaymentMethodActivity_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SelectPaymentMethodActivity) instance);
    }
  }

  private static final class SelectPaymentMethodActivitySubcomponentFactory implements ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPaymentMethodActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent create(
        SelectPaymentMethodActivity activity) {
      // Null is rejected here rather than later inside the subcomponent. A null activity therefore
      // never produces a subcomponent.
      Preconditions.checkNotNull(activity);
      return new SelectPaymentMethodActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SelectPaymentMethodActivity) instance);
    }
  }

  /**
   * This view model receives the fields declared for SavedCardsViewModel as well as its own. Its
   * injection list must stay a superset of SavedCardsViewModelSubcomponentImpl's.
   */
  private static final class SelectPaymentMethodViewModelSubcomponentImpl implements ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent {
    private final SelectPaymentMethodViewModelSubcomponentImpl selectPaymentMethodViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPaymentMethodViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, SelectPaymentMethodViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(SelectPaymentMethodViewModel selectPaymentMethodViewModel) {
      injectSelectPaymentMethodViewModel(selectPaymentMethodViewModel);
    }

    private SelectPaymentMethodViewModel injectSelectPaymentMethodViewModel(
        SelectPaymentMethodViewModel instance) {
      // Fields handled by SavedCardsViewModel's injector go in first, then the two that
      // SelectPaymentMethodViewModel adds. Passing the instance to that injector requires
      // SelectPaymentMethodViewModel to be assignable to SavedCardsViewModel. If a field is added
      // to SavedCardsViewModel, it must be injected here too, or it stays unset for this view
      // model.
      SavedCardsViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SavedCardsViewModel_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      SavedCardsViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      // These two are set only after the inherited fields. Each one is read from its own provider
      // on the parent component.
      SelectPaymentMethodViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      SelectPaymentMethodViewModel_MembersInjector.injectGooglePayService(instance, fnacAppComponentImpl.googlePayServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SelectPaymentMethodViewModel) instance);
    }
  }

  private static final class SelectPaymentMethodViewModelSubcomponentFactory implements ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPaymentMethodViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent create(
        SelectPaymentMethodViewModel model) {
      // Fails fast with NullPointerException when no view model is given.
      Preconditions.checkNotNull(model);
      return new SelectPaymentMethodViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SelectPaymentMethodViewModel) instance);
    }
  }

  /**
   * Holds only the parent component. The activity reference is dropped after construction.
   */
  private static final class SelectConcernedOrderActivitySubcomponentImpl implements ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent {
    private final SelectConcernedOrderActivitySubcomponentImpl selectConcernedOrderActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectConcernedOrderActivitySubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, SelectConcernedOrderActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(SelectConcernedOrderActivity selectConcernedOrderActivity) {
      injectSelectConcernedOrderActivity(selectConcernedOrderActivity);
    }

    /**
     * The country configuration comes from the same parent provider that the address screens use.
     */
    private SelectConcernedOrderActivity injectSelectConcernedOrderActivity(
        SelectConcernedOrderActivity instance) {
      SelectConcernedOrderActivity_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SelectConcernedOrderActivity) instance);
    }
  }

  private static final class SelectConcernedOrderActivitySubcomponentFactory implements ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectConcernedOrderActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent create(
        SelectConcernedOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectConcernedOrderActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SelectConcernedOrderActivity) instance);
    }
  }

  /**
   * Address and country services are set in the same order as for SelectAddressActivity. Both draw
   * from the same two parent providers.
   */
  private static final class SelectAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent {
    private final SelectAddressViewModelSubcomponentImpl selectAddressViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectAddressViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectAddressViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(SelectAddressViewModel selectAddressViewModel) {
      injectSelectAddressViewModel(selectAddressViewModel);
    }

    private SelectAddressViewModel injectSelectAddressViewModel(SelectAddressViewModel instance) {
      SelectAddressViewModel_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      SelectAddressViewModel_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SelectAddressViewModel) instance);
    }
  }

  private static final class SelectAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectAddressViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent create(
        SelectAddressViewModel model) {
      // A null view model is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(model);
      return new SelectAddressViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SelectAddressViewModel) instance);
    }
  }

  /**
   * Mirrors SelectAddressViewModelSubcomponentImpl. If the address screen gains a dependency, both
   * lists may need the same change.
   */
  private static final class SelectAddressActivitySubcomponentImpl implements ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent {
    private final SelectAddressActivitySubcomponentImpl selectAddressActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectAddressActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectAddressActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(SelectAddressActivity selectAddressActivity) {
      injectSelectAddressActivity(selectAddressActivity);
    }

    private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
      SelectAddressActivity_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      SelectAddressActivity_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SelectAddressActivity) instance);
    }
  }

  private static final class SelectAddressActivitySubcomponentFactory implements ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectAddressActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent create(
        SelectAddressActivity activity) {
      // Null activities are refused here, before a subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new SelectAddressActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SelectAddressActivity) instance);
    }
  }

  /**
   * The three fields set here are the same three that SelectPaymentMethodViewModelSubcomponentImpl
   * sets first for its instances.
   */
  private static final class SavedCardsViewModelSubcomponentImpl implements ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent {
    private final SavedCardsViewModelSubcomponentImpl savedCardsViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SavedCardsViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SavedCardsViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(SavedCardsViewModel savedCardsViewModel) {
      injectSavedCardsViewModel(savedCardsViewModel);
    }

    /**
     * The properties, payment and protected-API services are fetched fresh from the parent
     * providers on every call.
     */
    private SavedCardsViewModel injectSavedCardsViewModel(SavedCardsViewModel instance) {
      SavedCardsViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SavedCardsViewModel_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      SavedCardsViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SavedCardsViewModel) instance);
    }
  }

  private static final class SavedCardsViewModelSubcomponentFactory implements ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SavedCardsViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent create(
        SavedCardsViewModel model) {
      // Throws NullPointerException for a null view model; otherwise each call builds a new
      // subcomponent.
      Preconditions.checkNotNull(model);
      return new SavedCardsViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((SavedCardsViewModel) instance);
    }
  }

  /**
   * Fills AnalyticsEventHelper.Injections, a holder object. It is not the helper itself, and only
   * the holder's fields are written.
   */
  private static final class SM_CAEH_InjectionsSubcomponentImpl implements ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent {
    private final SM_CAEH_InjectionsSubcomponentImpl sM_CAEH_InjectionsSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SM_CAEH_InjectionsSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        AnalyticsEventHelper.Injections injections) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(AnalyticsEventHelper.Injections injections) {
      injectInjections(injections);
    }

    /**
     * Four dependencies are written into the holder, in this order: properties, prices, error
     * tracker and Braze service. Each is read from the parent component at the moment inject runs.
     */
    private AnalyticsEventHelper.Injections injectInjections(AnalyticsEventHelper.Injections instance) {
      AnalyticsEventHelper_Injections_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      AnalyticsEventHelper_Injections_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      AnalyticsEventHelper_Injections_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      AnalyticsEventHelper_Injections_MembersInjector.injectBrazeService(instance, fnacAppComponentImpl.brazeServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((AnalyticsEventHelper.Injections) instance);
    }
  }

  private static final class SM_CAEH_InjectionsSubcomponentFactory implements ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SM_CAEH_InjectionsSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent create(
        AnalyticsEventHelper.Injections injections) {
      // A null holder is rejected with NullPointerException. Otherwise a new subcomponent is built
      // for each call.
      Preconditions.checkNotNull(injections);
      return new SM_CAEH_InjectionsSubcomponentImpl(fnacAppComponentImpl, injections);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((AnalyticsEventHelper.Injections) instance);
    }
  }

  /**
   * Only the prices service and the protected API are injected. As elsewhere, the model passed at
   * construction is not stored.
   */
  private static final class RewardStatusViewModelSubcomponentImpl implements ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent {
    private final RewardStatusViewModelSubcomponentImpl rewardStatusViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RewardStatusViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RewardStatusViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(RewardStatusViewModel rewardStatusViewModel) {
      injectRewardStatusViewModel(rewardStatusViewModel);
    }

    private RewardStatusViewModel injectRewardStatusViewModel(RewardStatusViewModel instance) {
      RewardStatusViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      RewardStatusViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((RewardStatusViewModel) instance);
    }
  }

  /**
   * Subcomponent for ProductViewModel. It keeps only the parent component; the view model passed
   * at construction is not stored.
   */
  private static final class ProductViewModelSubcomponentImpl
      implements ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent {
    private final ProductViewModelSubcomponentImpl productViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The ProductViewModel parameter is dropped. inject receives its target again as an argument,
     * so this subcomponent holds no per-instance state besides the parent.
     */
    private ProductViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ProductViewModel productViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ProductViewModel productViewModel) {
      injectProductViewModel(productViewModel);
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

  private static final class RateDialogFragmentSubcomponentFactory
      implements FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RateDialogFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Builds a new subcomponent on every call; nothing is reused between fragments. A null
     * fragment makes checkNotNull throw a NullPointerException before any subcomponent exists.
     */
    @Override
    public FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent create(
        RateDialogFragment rateDialogFragment) {
      Preconditions.checkNotNull(rateDialogFragment);
      return new RateDialogFragmentSubcomponentImpl(fnacAppComponentImpl, rateDialogFragment);
    }
  }

  private static final class RateDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent {
    private final RateDialogFragmentSubcomponentImpl rateDialogFragmentSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The fragment passed here is not retained. Only the parent link is kept, and the target is
     * supplied again to inject.
     */
    private RateDialogFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RateDialogFragment rateDialogFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RateDialogFragment rateDialogFragment) {
      injectRateDialogFragment(rateDialogFragment);
    }

    /**
     * The app market comes from a static provider method on FnacConfigModule, not from the parent
     * component. The parent reference stored in this class is not read here.
     */
    private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
      RateDialogFragment_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class RateDialogViewModelSubcomponentFactory
      implements ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RateDialogViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Makes a fresh subcomponent for each view model. Passing null fails in checkNotNull with a
     * NullPointerException.
     */
    @Override
    public ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent create(
        RateDialogViewModel rateDialogViewModel) {
      Preconditions.checkNotNull(rateDialogViewModel);
      return new RateDialogViewModelSubcomponentImpl(fnacAppComponentImpl, rateDialogViewModel);
    }
  }

  private static final class RateDialogViewModelSubcomponentImpl
      implements ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent {
    private final RateDialogViewModelSubcomponentImpl rateDialogViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RateDialogViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RateDialogViewModel rateDialogViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RateDialogViewModel rateDialogViewModel) {
      injectRateDialogViewModel(rateDialogViewModel);
    }

    /**
     * Uses the same static app market source as RateDialogFragment. The fragment and its view
     * model both get their value from provideAppMarket rather than through the parent.
     */
    private RateDialogViewModel injectRateDialogViewModel(RateDialogViewModel instance) {
      RateDialogViewModel_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class RedeemCreditsFragmentSubcomponentFactory
      implements FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RedeemCreditsFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent create(
        RedeemCreditsFragment redeemCreditsFragment) {
      Preconditions.checkNotNull(redeemCreditsFragment);
      return new RedeemCreditsFragmentSubcomponentImpl(fnacAppComponentImpl, redeemCreditsFragment);
    }
  }

  private static final class RedeemCreditsFragmentSubcomponentImpl
      implements FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent {
    private final RedeemCreditsFragmentSubcomponentImpl redeemCreditsFragmentSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RedeemCreditsFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RedeemCreditsFragment redeemCreditsFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RedeemCreditsFragment redeemCreditsFragment) {
      injectRedeemCreditsFragment(redeemCreditsFragment);
    }

    private RedeemCreditsFragment injectRedeemCreditsFragment(RedeemCreditsFragment instance) {
      // The helper is fetched from the parent provider when inject runs, not when the subcomponent
      // is built. The cast narrows what get() returns to ProductNavigateHelper.
      RedeemCreditsFragment_MembersInjector.injectProductNavigateHelper(instance, (ProductNavigateHelper) fnacAppComponentImpl.productNavigateHelperProvider.get());
      return instance;
    }
  }

  private static final class RedeemCreditsViewModelSubcomponentFactory
      implements ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RedeemCreditsViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent create(
        RedeemCreditsViewModel redeemCreditsViewModel) {
      Preconditions.checkNotNull(redeemCreditsViewModel);
      return new RedeemCreditsViewModelSubcomponentImpl(fnacAppComponentImpl, redeemCreditsViewModel);
    }
  }

  private static final class RedeemCreditsViewModelSubcomponentImpl
      implements ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent {
    private final RedeemCreditsViewModelSubcomponentImpl redeemCreditsViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RedeemCreditsViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RedeemCreditsViewModel redeemCreditsViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RedeemCreditsViewModel redeemCreditsViewModel) {
      injectRedeemCreditsViewModel(redeemCreditsViewModel);
    }

    private RedeemCreditsViewModel injectRedeemCreditsViewModel(
        RedeemCreditsViewModel instance) {
      // The protected API provider is read from the parent on each injection.
      // ReferralsAvailableViewModel uses this same provider field too.
      RedeemCreditsViewModel_MembersInjector.injectProtectedApi(instance, (ProtectedAPIProvider) fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  private static final class ReferralsAvailableFragmentSubcomponentFactory
      implements FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReferralsAvailableFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Builds a new subcomponent per fragment. A null argument throws a NullPointerException from
     * checkNotNull.
     */
    @Override
    public FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent create(
        ReferralsAvailableFragment referralsAvailableFragment) {
      Preconditions.checkNotNull(referralsAvailableFragment);
      return new ReferralsAvailableFragmentSubcomponentImpl(fnacAppComponentImpl, referralsAvailableFragment);
    }
  }

  private static final class ReferralsAvailableFragmentSubcomponentImpl
      implements FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent {
    private final ReferralsAvailableFragmentSubcomponentImpl referralsAvailableFragmentSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReferralsAvailableFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ReferralsAvailableFragment referralsAvailableFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ReferralsAvailableFragment referralsAvailableFragment) {
      injectReferralsAvailableFragment(referralsAvailableFragment);
    }

    private ReferralsAvailableFragment injectReferralsAvailableFragment(
        ReferralsAvailableFragment instance) {
      // Properties service is set first, then prices service. Each one comes from its own get()
      // call on the parent's providers.
      ReferralsAvailableFragment_MembersInjector.injectPropertiesService(instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      ReferralsAvailableFragment_MembersInjector.injectPricesService(instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  private static final class ReferralsAvailableViewModelSubcomponentFactory
      implements ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReferralsAvailableViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * A new subcomponent per view model, with the same null rule as the other factories.
     */
    @Override
    public ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent create(
        ReferralsAvailableViewModel referralsAvailableViewModel) {
      Preconditions.checkNotNull(referralsAvailableViewModel);
      return new ReferralsAvailableViewModelSubcomponentImpl(fnacAppComponentImpl, referralsAvailableViewModel);
    }
  }

  private static final class ReferralsAvailableViewModelSubcomponentImpl
      implements ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent {
    private final ReferralsAvailableViewModelSubcomponentImpl referralsAvailableViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReferralsAvailableViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ReferralsAvailableViewModel referralsAvailableViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ReferralsAvailableViewModel referralsAvailableViewModel) {
      injectReferralsAvailableViewModel(referralsAvailableViewModel);
    }

    /**
     * Only sets the prices service on a generator that was just created. The caller hands over a
     * fresh instance each time, so no generator is injected twice.
     */
    private ShareUrlGenerator injectShareUrlGenerator(ShareUrlGenerator instance) {
      ShareUrlGenerator_MembersInjector.injectPricesService(instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }

    /**
     * Order matters here. shareUrlGenerator() builds the generator and injects its prices service
     * before the view model receives it, so the view model never holds a generator without a
     * PricesService. pricesServiceProvider.get() is called once for the view model and once again
     * for the generator.
     */
    private ReferralsAvailableViewModel injectReferralsAvailableViewModel(
        ReferralsAvailableViewModel instance) {
      ReferralsAvailableViewModel_MembersInjector.injectPricesService(instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      ReferralsAvailableViewModel_MembersInjector.injectShareGenerator(instance, shareUrlGenerator());
      ReferralsAvailableViewModel_MembersInjector.injectProtectedApi(instance, (ProtectedAPIProvider) fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }

    /**
     * Each call makes a new ShareUrlGenerator through ShareUrlGenerator_Factory. Nothing is cached
     * on the subcomponent, so every injected ReferralsAvailableViewModel gets its own generator.
     */
    private ShareUrlGenerator shareUrlGenerator() {
      return injectShareUrlGenerator(ShareUrlGenerator_Factory.newInstance());
    }
  }

  private static final class ReorderCartFragmentSubcomponentFactory
      implements FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReorderCartFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent create(
        ReorderCartFragment reorderCartFragment) {
      Preconditions.checkNotNull(reorderCartFragment);
      return new ReorderCartFragmentSubcomponentImpl(fnacAppComponentImpl, reorderCartFragment);
    }
  }

  private static final class ReorderCartFragmentSubcomponentImpl
      implements FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent {
    private final ReorderCartFragmentSubcomponentImpl reorderCartFragmentSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReorderCartFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ReorderCartFragment reorderCartFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ReorderCartFragment reorderCartFragment) {
      injectReorderCartFragment(reorderCartFragment);
    }

    /**
     * Checkout service is injected first, then address service. Both are pulled from the parent
     * when inject runs.
     */
    private ReorderCartFragment injectReorderCartFragment(ReorderCartFragment instance) {
      ReorderCartFragment_MembersInjector.injectCheckoutService(instance, (CheckoutService) fnacAppComponentImpl.checkoutServiceProvider.get());
      ReorderCartFragment_MembersInjector.injectAddressService(instance, (AddressService) fnacAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  private static final class ReorderCartViewModelSubcomponentFactory
      implements ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReorderCartViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * A fresh subcomponent on every call. A null view model makes checkNotNull throw a
     * NullPointerException.
     */
    @Override
    public ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent create(
        ReorderCartViewModel reorderCartViewModel) {
      Preconditions.checkNotNull(reorderCartViewModel);
      return new ReorderCartViewModelSubcomponentImpl(fnacAppComponentImpl, reorderCartViewModel);
    }
  }

  private static final class ReorderCartViewModelSubcomponentImpl
      implements ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent {
    private final ReorderCartViewModelSubcomponentImpl reorderCartViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReorderCartViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ReorderCartViewModel reorderCartViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ReorderCartViewModel reorderCartViewModel) {
      injectReorderCartViewModel(reorderCartViewModel);
    }

    /**
     * This reads the same addressServiceProvider as ReorderCartFragment. Whether the fragment and
     * the view model share one AddressService depends on that provider's scope.
     */
    private ReorderCartViewModel injectReorderCartViewModel(ReorderCartViewModel instance) {
      ReorderCartViewModel_MembersInjector.injectAddressService(instance, (AddressService) fnacAppComponentImpl.addressServiceProvider.get());
      ReorderCartViewModel_MembersInjector.injectOrderService(instance, (OrderService) fnacAppComponentImpl.orderServiceProvider.get());
      return instance;
    }
  }

  private static final class RewardStatusActivitySubcomponentFactory
      implements ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RewardStatusActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Makes one subcomponent per activity instance. A null activity is rejected by checkNotNull
     * with a NullPointerException.
     */
    public ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent create(
        RewardStatusActivity rewardStatusActivity) {
      Preconditions.checkNotNull(rewardStatusActivity);
      return new RewardStatusActivitySubcomponentImpl(fnacAppComponentImpl, rewardStatusActivity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((RewardStatusActivity) instance);
    }
  }

  private static final class RewardStatusActivitySubcomponentImpl
      implements ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent {
    private final RewardStatusActivitySubcomponentImpl rewardStatusActivitySubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RewardStatusActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RewardStatusActivity rewardStatusActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(RewardStatusActivity rewardStatusActivity) {
      injectRewardStatusActivity(rewardStatusActivity);
    }

    /**
     * Only the properties service is injected into this activity. It is read from the same parent
     * provider that ReferralsAvailableFragment uses.
     */
    private RewardStatusActivity injectRewardStatusActivity(RewardStatusActivity instance) {
      RewardStatusActivity_MembersInjector.injectPropertiesService(instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((RewardStatusActivity) instance);
    }
  }

  private static final class RewardStatusViewModelSubcomponentFactory
      implements ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RewardStatusViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Same pattern as the other factories: the argument is checked for null, and a new
     * subcomponent is bound to the shared parent on each call.
     */
    public ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent create(
        RewardStatusViewModel rewardStatusViewModel) {
      Preconditions.checkNotNull(rewardStatusViewModel);
      return new RewardStatusViewModelSubcomponentImpl(fnacAppComponentImpl, rewardStatusViewModel);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((RewardStatusViewModel) instance);
    }
  }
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

    public FnacUIModule_ContributeProductFragment.ProductFragmentSubcomponent create(
        ProductFragment productFragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(productFragment);
      return new ProductFragmentSubcomponentImpl(fnacAppComponentImpl, productFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((ProductFragment) instance);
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

    @Override
    public void inject(Object instance) {
      inject((ProductFragment) instance);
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
  }

  /**
   * Injects a MyOrdersViewModel with the protected API, the HERE API and the product config
   * service. No BaseProductViewModel fields are set here.
   */
  private static final class MyOrdersViewModelSubcomponentImpl
      implements ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent {
    private final MyOrdersViewModelSubcomponentImpl myOrdersViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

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

    private MainAuthorizeLiveDataSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        MainAuthorizeLiveData data) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(MainAuthorizeLiveData data) {
      injectMainAuthorizeLiveData(data);
    }

    /**
     * Returns the same instance it received, after all six members are set.
     */
    private MainAuthorizeLiveData injectMainAuthorizeLiveData(MainAuthorizeLiveData instance) {
      // Members declared on BaseAuthorizeLiveData are assigned first and the one declared on
      // MainAuthorizeLiveData comes last. Each get() is called at injection time, so whether two
      // live data objects share a service depends on how the parent's provider is scoped.
      BaseAuthorizeLiveData_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, fnacAppComponentImpl.provideProtectedAuthApiProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      MainAuthorizeLiveData_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Builds the member-injection subcomponent for MainAuthorizeLiveData. Every subcomponent it
   * returns is bound to the parent passed to this constructor.
   */
  private static final class MainAuthorizeLiveDataSubcomponentFactory implements LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MainAuthorizeLiveDataSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * A null live data fails here with a NullPointerException from Dagger's Preconditions, before
     * any subcomponent is created.
     */
    @Override
    public LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent create(MainAuthorizeLiveData data) {
      Preconditions.checkNotNull(data);
      return new MainAuthorizeLiveDataSubcomponentImpl(fnacAppComponentImpl, data);
    }
  }

  /**
   * Same pattern as the factory above: the null check comes first, then a subcomponent is built
   * that shares this factory's parent.
   */
  private static final class KioskCheckoutViewModelSubcomponentFactory implements ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent create(KioskCheckoutViewModel model) {
      Preconditions.checkNotNull(model);
      return new KioskCheckoutViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class KioskCheckoutUploadViewModelSubcomponentFactory implements ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutUploadViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent create(KioskCheckoutUploadViewModel model) {
      Preconditions.checkNotNull(model);
      return new KioskCheckoutUploadViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class KioskCheckoutUploadFragmentSubcomponentFactory implements FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutUploadFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent create(KioskCheckoutUploadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KioskCheckoutUploadFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class KioskCheckoutSummaryFragmentSubcomponentFactory implements FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutSummaryFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent create(KioskCheckoutSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KioskCheckoutSummaryFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * The module-side name says SelectTerminal while the view model type is
   * KioskCheckoutSelectStoreViewModel. Both refer to this single binding, so renaming one side
   * means updating the other.
   */
  private static final class KioskCheckoutSelectStoreViewModelSubcomponentFactory implements ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutSelectStoreViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent create(
        KioskCheckoutSelectStoreViewModel model) {
      Preconditions.checkNotNull(model);
      return new KioskCheckoutSelectStoreViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class LalaGameViewModelSubcomponentFactory implements ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private LalaGameViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent create(LalaGameViewModel model) {
      Preconditions.checkNotNull(model);
      return new LalaGameViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class KioskSummaryViewModelSubcomponentFactory implements ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskSummaryViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent create(KioskSummaryViewModel model) {
      Preconditions.checkNotNull(model);
      return new KioskSummaryViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Injects KioskCheckoutViewModel. Unlike the other view models, it ends with an extra call that
   * takes no dependency.
   */
  private static final class KioskCheckoutViewModelSubcomponentImpl implements ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutViewModelSubcomponentImpl kioskCheckoutViewModelSubcomponentImpl = this;

    private KioskCheckoutViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        KioskCheckoutViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutViewModel model) {
      injectKioskCheckoutViewModel(model);
    }

    private KioskCheckoutViewModel injectKioskCheckoutViewModel(
        KioskCheckoutViewModel instance) {
      KioskCheckoutViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      KioskCheckoutViewModel_MembersInjector.injectProtectedKioskApi(instance, fnacAppComponentImpl.provideProtectedKioskApiProvider.get());
      KioskCheckoutViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      // Runs last, after the properties service, kiosk API and upload service have been assigned,
      // so whatever it triggers on the view model can use them. Moving it above those lines would
      // make it run before they are set.
      KioskCheckoutViewModel_MembersInjector.injectOnInit(instance);
      return instance;
    }
  }

  /**
   * Injects only the kiosk upload service into KioskCheckoutUploadViewModel.
   */
  private static final class KioskCheckoutUploadViewModelSubcomponentImpl implements ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutUploadViewModelSubcomponentImpl kioskCheckoutUploadViewModelSubcomponentImpl = this;

    private KioskCheckoutUploadViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        KioskCheckoutUploadViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutUploadViewModel model) {
      injectKioskCheckoutUploadViewModel(model);
    }

    private KioskCheckoutUploadViewModel injectKioskCheckoutUploadViewModel(
        KioskCheckoutUploadViewModel instance) {
      KioskCheckoutUploadViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects KioskCheckoutUploadFragment.
   */
  private static final class KioskCheckoutUploadFragmentSubcomponentImpl implements FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutUploadFragmentSubcomponentImpl kioskCheckoutUploadFragmentSubcomponentImpl = this;

    private KioskCheckoutUploadFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, KioskCheckoutUploadFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutUploadFragment fragment) {
      injectKioskCheckoutUploadFragment(fragment);
    }

    private KioskCheckoutUploadFragment injectKioskCheckoutUploadFragment(
        KioskCheckoutUploadFragment instance) {
      // Only the pattern color config service is set here, and it goes through the base upload
      // fragment's injector rather than one for KioskCheckoutUploadFragment.
      BaseCheckoutUploadFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects KioskCheckoutSummaryFragment.
   */
  private static final class KioskCheckoutSummaryFragmentSubcomponentImpl implements FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutSummaryFragmentSubcomponentImpl kioskCheckoutSummaryFragmentSubcomponentImpl = this;

    private KioskCheckoutSummaryFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, KioskCheckoutSummaryFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutSummaryFragment fragment) {
      injectKioskCheckoutSummaryFragment(fragment);
    }

    private KioskCheckoutSummaryFragment injectKioskCheckoutSummaryFragment(
        KioskCheckoutSummaryFragment instance) {
      // The summary fragment and KioskSummaryViewModel draw properties and upload services from
      // the same parent providers. Whether they receive the same instances follows the parent's
      // provider scoping, not anything in this class.
      KioskCheckoutSummaryFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      KioskCheckoutSummaryFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      KioskCheckoutSummaryFragment_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      KioskCheckoutSummaryFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects the select-store view model with the Here API and the protected kiosk API.
   */
  private static final class KioskCheckoutSelectStoreViewModelSubcomponentImpl implements ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutSelectStoreViewModelSubcomponentImpl kioskCheckoutSelectStoreViewModelSubcomponentImpl = this;

    private KioskCheckoutSelectStoreViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, KioskCheckoutSelectStoreViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutSelectStoreViewModel model) {
      injectKioskCheckoutSelectStoreViewModel(model);
    }

    private KioskCheckoutSelectStoreViewModel injectKioskCheckoutSelectStoreViewModel(
        KioskCheckoutSelectStoreViewModel instance) {
      KioskCheckoutSelectStoreViewModel_MembersInjector.injectHereApi(instance, fnacAppComponentImpl.provideHereApiProvider.get());
      KioskCheckoutSelectStoreViewModel_MembersInjector.injectProtectedKioskApi(instance, fnacAppComponentImpl.provideProtectedKioskApiProvider.get());
      return instance;
    }
  }

  /**
   * Stores only the parent. No members of KioskCheckoutActivity are assigned anywhere in this
   * class.
   */
  private static final class KioskCheckoutActivitySubcomponentImpl implements ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutActivitySubcomponentImpl kioskCheckoutActivitySubcomponentImpl = this;

    private KioskCheckoutActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        KioskCheckoutActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutActivity activity) {
      // The injected activity is changed in place; the returned reference is the same object and
      // is discarded.
      injectKioskCheckoutActivity(activity);
    }

    /**
     * The only member set here is the properties service, through the base checkout injector. Any
     * further fields on the checkout activity stay unset by this method.
     */
    private KioskCheckoutActivity injectKioskCheckoutActivity(KioskCheckoutActivity instance) {
      BaseCheckoutActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects only the public API into LalaGameViewModel. MainAuthorizeLiveData draws from the same
   * provider.
   */
  private static final class LalaGameViewModelSubcomponentImpl implements ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final LalaGameViewModelSubcomponentImpl lalaGameViewModelSubcomponentImpl = this;

    private LalaGameViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        LalaGameViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(LalaGameViewModel model) {
      injectLalaGameViewModel(model);
    }

    private LalaGameViewModel injectLalaGameViewModel(LalaGameViewModel instance) {
      LalaGameViewModel_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Injects the widest set of services among the view models here: five, taken in the order they
   * are listed.
   */
  private static final class KioskSummaryViewModelSubcomponentImpl implements ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskSummaryViewModelSubcomponentImpl kioskSummaryViewModelSubcomponentImpl = this;

    private KioskSummaryViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        KioskSummaryViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskSummaryViewModel model) {
      injectKioskSummaryViewModel(model);
    }

    /**
     * Cart and product services are only ever injected here; no other target in this component
     * receives them.
     */
    private KioskSummaryViewModel injectKioskSummaryViewModel(KioskSummaryViewModel instance) {
      KioskSummaryViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      KioskSummaryViewModel_MembersInjector.injectProtectedKioskApi(instance, fnacAppComponentImpl.provideProtectedKioskApiProvider.get());
      KioskSummaryViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      KioskSummaryViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      KioskSummaryViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      return instance;
    }
  }
  private static final class KioskCheckoutActivitySubcomponentFactory
      implements ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent create(
        KioskCheckoutActivity activity) {
      // Passing a null activity fails here with a NullPointerException rather than later inside
      // injection. The activity is not stored by the subcomponent; the same instance is expected
      // again in inject.
      Preconditions.checkNotNull(activity);
      return new KioskCheckoutActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class KioskCartEditActivitySubcomponentFactory
      implements ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCartEditActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent create(
        KioskCartEditActivity activity) {
      // Passing a null activity fails here instead of inside the subcomponent. The activity is not
      // kept; inject receives it again.
      Preconditions.checkNotNull(activity);
      return new KioskCartEditActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class KioskCartEditActivitySubcomponentImpl
      implements ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCartEditActivitySubcomponentImpl kioskCartEditActivitySubcomponentImpl = this;

    private KioskCartEditActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, KioskCartEditActivity activity) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(KioskCartEditActivity activity) {
      injectKioskCartEditActivity(activity);
    }

    /**
     * Injection goes from the outermost superclass inward: main-navigation fields, then base
     * cart-edit fields, then the kiosk fields. A superclass's members are set before its
     * subclass's.
     */
    private KioskCartEditActivity injectKioskCartEditActivity(KioskCartEditActivity instance) {
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectProductPreviewService(instance, fnacAppComponentImpl.productPreviewServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      KioskCartEditActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      KioskCartEditActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class InstagramLoginDialogFragmentSubcomponentFactory
      implements FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private InstagramLoginDialogFragmentSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent create(
        InstagramLoginDialogFragment fragment) {
      // Passing a null fragment fails at creation. The fragment is not retained by the
      // subcomponent.
      Preconditions.checkNotNull(fragment);
      return new InstagramLoginDialogFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class InstagramLoginDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final InstagramLoginDialogFragmentSubcomponentImpl instagramLoginDialogFragmentSubcomponentImpl = this;

    private InstagramLoginDialogFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, InstagramLoginDialogFragment fragment) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(InstagramLoginDialogFragment fragment) {
      injectInstagramLoginDialogFragment(fragment);
    }

    /**
     * Only the Instagram auth API is injected. It is taken from the app component's provider each
     * time a fragment is injected.
     */
    private InstagramLoginDialogFragment injectInstagramLoginDialogFragment(
        InstagramLoginDialogFragment instance) {
      InstagramLoginDialogFragment_MembersInjector.injectInstagramAuthApi(instance, fnacAppComponentImpl.provideInstagramAuthApiProvider.get());
      return instance;
    }
  }

  private static final class KioskCartEditViewModelSubcomponentFactory
      implements ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCartEditViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent create(
        KioskCartEditViewModel model) {
      // Passing a null view model fails at creation. The model is not stored; inject is given it
      // again.
      Preconditions.checkNotNull(model);
      return new KioskCartEditViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class KioskCartEditViewModelSubcomponentImpl
      implements ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCartEditViewModelSubcomponentImpl kioskCartEditViewModelSubcomponentImpl = this;

    private KioskCartEditViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, KioskCartEditViewModel model) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(KioskCartEditViewModel model) {
      injectKioskCartEditViewModel(model);
    }

    /**
     * The return value is ignored by inject; callers rely on the instance being changed in place.
     */
    private KioskCartEditViewModel injectKioskCartEditViewModel(KioskCartEditViewModel instance) {
      // Navigation comes from a static module method rather than a provider held by the app
      // component. Each injection gets whatever that method returns, with no instance stored here.
      BaseCartEditViewModel_MembersInjector.injectNavigation(instance, FnacConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      BaseCartEditViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      // This runs after the nine base-class fields above are set and before the three kiosk fields
      // below. Anything the init hook reads from the protected kiosk API, checkout service or
      // upload service is not yet assigned at this point. Moving this line changes which
      // dependencies the hook can see.
      BaseCartEditViewModel_MembersInjector.injectOnInit(instance);
      KioskCartEditViewModel_MembersInjector.injectProtectedKioskApi(instance, fnacAppComponentImpl.provideProtectedKioskApiProvider.get());
      KioskCartEditViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      KioskCartEditViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      return instance;
    }
  }

  private static final class HomeProjectsTabFragmentSubcomponentFactory
      implements FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeProjectsTabFragmentSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent create(
        HomeProjectsTabFragment fragment) {
      // Passing a null fragment fails at creation and is not retained afterwards.
      Preconditions.checkNotNull(fragment);
      return new HomeProjectsTabFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class HomeProjectsTabFragmentSubcomponentImpl
      implements FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final HomeProjectsTabFragmentSubcomponentImpl homeProjectsTabFragmentSubcomponentImpl = this;

    private HomeProjectsTabFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, HomeProjectsTabFragment fragment) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(HomeProjectsTabFragment fragment) {
      injectHomeProjectsTabFragment(fragment);
    }

    /**
     * Three independent fields are set; none of these calls depends on another's result, and there
     * is no init hook.
     */
    private HomeProjectsTabFragment injectHomeProjectsTabFragment(HomeProjectsTabFragment instance) {
      HomeProjectsTabFragment_MembersInjector.injectProductPreviewService(instance, fnacAppComponentImpl.productPreviewServiceProvider.get());
      HomeProjectsTabFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      HomeProjectsTabFragment_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  private static final class HomeProjectsTabViewModelSubcomponentFactory
      implements ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeProjectsTabViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent create(
        HomeProjectsTabViewModel model) {
      // Passing a null view model fails at creation. It is not stored by the subcomponent.
      Preconditions.checkNotNull(model);
      return new HomeProjectsTabViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class HomeProjectsTabViewModelSubcomponentImpl
      implements ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final HomeProjectsTabViewModelSubcomponentImpl homeProjectsTabViewModelSubcomponentImpl = this;

    private HomeProjectsTabViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, HomeProjectsTabViewModel model) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(HomeProjectsTabViewModel model) {
      injectHomeProjectsTabViewModel(model);
    }

    /**
     * This view model is filled through the same base cart-edit injectors, in the same order, as
     * the kiosk one, minus the three kiosk-only fields. A change to the base injection list must
     * stay in step between the two.
     */
    private HomeProjectsTabViewModel injectHomeProjectsTabViewModel(HomeProjectsTabViewModel instance) {
      // Navigation comes from the same static module method as in the kiosk view model, not from a
      // component provider.
      BaseCartEditViewModel_MembersInjector.injectNavigation(instance, FnacConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      BaseCartEditViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      // Here the init hook is the last step, so every field this view model receives is already
      // assigned when it runs. The kiosk view model differs because it has fields injected after
      // the hook.
      BaseCartEditViewModel_MembersInjector.injectOnInit(instance);
      return instance;
    }
  }

  /**
   * This subcomponent implements the UI module's contract, not the fragment module's like the
   * other fragments. Its fields come from the base profile-tab injector only.
   */
  private static final class HomeProfileTabFragmentSubcomponentImpl
      implements FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final HomeProfileTabFragmentSubcomponentImpl homeProfileTabFragmentSubcomponentImpl = this;

    private HomeProfileTabFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, HomeProfileTabFragment fragment) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(HomeProfileTabFragment fragment) {
      injectHomeProfileTabFragment(fragment);
    }

    /**
     * Prices, user and properties services are all set through the base profile-tab injector.
     * Nothing specific to the subclass is injected.
     */
    private HomeProfileTabFragment injectHomeProfileTabFragment(HomeProfileTabFragment instance) {
      BaseHomeProfileTabFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseHomeProfileTabFragment_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      BaseHomeProfileTabFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((HomeProfileTabFragment) instance);
    }
  }

  private static final class HomeProfileTabViewModelSubcomponentFactory
      implements ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeProfileTabViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent create(
        HomeProfileTabViewModel model) {
      // Passing a null view model fails at creation. It is not stored by the subcomponent.
      Preconditions.checkNotNull(model);
      return new HomeProfileTabViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class HomeProfileTabViewModelSubcomponentImpl
      implements ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final HomeProfileTabViewModelSubcomponentImpl homeProfileTabViewModelSubcomponentImpl = this;

    private HomeProfileTabViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, HomeProfileTabViewModel model) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(HomeProfileTabViewModel model) {
      injectHomeProfileTabViewModel(model);
    }

    /**
     * Only two fields are set, and neither goes through the cart-edit base. This view model has no
     * init hook to order against.
     */
    private HomeProfileTabViewModel injectHomeProfileTabViewModel(HomeProfileTabViewModel instance) {
      HomeProfileTabViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      HomeProfileTabViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the app component, so one factory serves every HomeProfileTabFragment. Each create
   * call builds a new subcomponent bound to that one fragment.
   */
  private static final class HomeProfileTabFragmentSubcomponentFactory
      implements FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeProfileTabFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent create(
        HomeProfileTabFragment fragment) {
      // A null fragment throws NullPointerException here, at create time, before any subcomponent
      // exists.
      Preconditions.checkNotNull(fragment);
      return new HomeProfileTabFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((HomeProfileTabFragment) instance);
    }
  }

  private static final class HomeMainTabViewModelSubcomponentFactory
      implements ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeMainTabViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent create(
        HomeMainTabViewModel model) {
      Preconditions.checkNotNull(model);
      return new HomeMainTabViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the members of a HomeMainTabViewModel. The model passed to the constructor is not stored,
   * so inject acts on whatever instance it receives.
   */
  private static final class HomeMainTabViewModelSubcomponentImpl implements ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent {
    private final HomeMainTabViewModelSubcomponentImpl homeMainTabViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeMainTabViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        HomeMainTabViewModel homeMainTabViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(HomeMainTabViewModel model) {
      injectHomeMainTabViewModel(model);
    }

    /**
     * Each get() runs at inject time. Whether two view models share a service therefore depends on
     * how that provider is bound in FnacAppComponentImpl, not on this class.
     */
    private HomeMainTabViewModel injectHomeMainTabViewModel(HomeMainTabViewModel instance) {
      HomeMainTabViewModel_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      HomeMainTabViewModel_MembersInjector.injectProductNavigateHelper(instance, fnacAppComponentImpl.productNavigateHelperProvider.get());
      HomeMainTabViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      // Two API clients are set here: a public one on this line and a public config one on the
      // next. They come from separate providers, so one can change without affecting the other.
      HomeMainTabViewModel_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      HomeMainTabViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      return instance;
    }
  }

  private static final class HomeMainTabFragmentSubcomponentFactory
      implements FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeMainTabFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent create(
        HomeMainTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeMainTabFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((HomeMainTabFragment) instance);
    }
  }

  /**
   * Sets the fields a HomeMainTabFragment declares through HomeBaseMainTabFragment. No field of
   * its own is injected.
   */
  private static final class HomeMainTabFragmentSubcomponentImpl implements FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent {
    private final HomeMainTabFragmentSubcomponentImpl homeMainTabFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeMainTabFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        HomeMainTabFragment homeMainTabFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(HomeMainTabFragment fragment) {
      injectHomeMainTabFragment(fragment);
    }

    /**
     * Prices and user services come from providers. The app market comes from a static module call
     * made anew on every injection, not from a cached provider.
     */
    private HomeMainTabFragment injectHomeMainTabFragment(HomeMainTabFragment instance) {
      HomeBaseMainTabFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      HomeBaseMainTabFragment_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      HomeBaseMainTabFragment_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((HomeMainTabFragment) instance);
    }
  }

  private static final class HomeActivityViewModelSubcomponentFactory
      implements ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeActivityViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent create(
        HomeActivityViewModel model) {
      Preconditions.checkNotNull(model);
      return new HomeActivityViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets a HomeActivityViewModel, which receives both DeepLinkViewModel members and its own.
   */
  private static final class HomeActivityViewModelSubcomponentImpl implements ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent {
    private final HomeActivityViewModelSubcomponentImpl homeActivityViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeActivityViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        HomeActivityViewModel homeActivityViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(HomeActivityViewModel model) {
      injectHomeActivityViewModel(model);
    }

    /**
     * DeepLinkViewModel fields go in first, then the HomeActivityViewModel ones. Every field is
     * set before this method returns, so code that reads them after injection sees all of them.
     */
    private HomeActivityViewModel injectHomeActivityViewModel(HomeActivityViewModel instance) {
      DeepLinkViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      DeepLinkViewModel_MembersInjector.injectProductNavigateHelper(instance, fnacAppComponentImpl.productNavigateHelperProvider.get());
      // Protected API, update config, product and cart services follow. Each comes from its own
      // provider on the app component.
      HomeActivityViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      HomeActivityViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      HomeActivityViewModel_MembersInjector.injectUpdateConfigService(instance, fnacAppComponentImpl.updateConfigServiceProvider.get());
      HomeActivityViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      HomeActivityViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      // Version name and market are read from static module methods, so they do not depend on any
      // provider state.
      HomeActivityViewModel_MembersInjector.injectAppVersionName(instance, FnacConfigModule_ProvideAppVersionNameFactory.provideAppVersionName());
      HomeActivityViewModel_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class HomeActivitySubcomponentFactory implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent create(
        HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets a HomeActivity, covering both the MainNavigationActivity members and the HomeActivity
   * ones.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        HomeActivity homeActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Properties and cart services are set for the MainNavigationActivity part first. Config
     * manager, user service and app market follow for HomeActivity.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      HomeActivity_MembersInjector.injectConfigManager(instance, fnacAppComponentImpl.configManagerProvider.get());
      HomeActivity_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      HomeActivity_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class GalleryViewModelSubcomponentFactory
      implements ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent create(
        GalleryViewModel model) {
      Preconditions.checkNotNull(model);
      return new GalleryViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the five services a GalleryViewModel uses, including the error tracker and layout config.
   */
  private static final class GalleryViewModelSubcomponentImpl implements ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent {
    private final GalleryViewModelSubcomponentImpl galleryViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryViewModel galleryViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryViewModel model) {
      injectGalleryViewModel(model);
    }

    /**
     * All five values come from app-level providers. Nothing here is created per view model unless
     * a provider itself does so.
     */
    private GalleryViewModel injectGalleryViewModel(GalleryViewModel instance) {
      GalleryViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      GalleryViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      GalleryViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      GalleryViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      GalleryViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class GalleryPhoneImagesFragmentSubcomponentFactory
      implements FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryPhoneImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent create(
        GalleryPhoneImagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryPhoneImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * A GalleryPhoneImagesFragment gets only the properties service, through the field declared in
   * GalleryImagesFragment.
   */
  private static final class GalleryPhoneImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent {
    private final GalleryPhoneImagesFragmentSubcomponentImpl galleryPhoneImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryPhoneImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryPhoneImagesFragment galleryPhoneImagesFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryPhoneImagesFragment fragment) {
      injectGalleryPhoneImagesFragment(fragment);
    }

    /**
     * Only one field is set. Any other field of this fragment stays at its default after inject.
     */
    private GalleryPhoneImagesFragment injectGalleryPhoneImagesFragment(
        GalleryPhoneImagesFragment instance) {
      GalleryImagesFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class GalleryInstagramViewModelSubcomponentFactory
      implements ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent create(
        GalleryInstagramViewModel model) {
      Preconditions.checkNotNull(model);
      return new GalleryInstagramViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * A GalleryInstagramViewModel gets only the properties service.
   */
  private static final class GalleryInstagramViewModelSubcomponentImpl implements ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent {
    private final GalleryInstagramViewModelSubcomponentImpl galleryInstagramViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryInstagramViewModel galleryInstagramViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryInstagramViewModel model) {
      injectGalleryInstagramViewModel(model);
    }

    private GalleryInstagramViewModel injectGalleryInstagramViewModel(
        GalleryInstagramViewModel instance) {
      GalleryInstagramViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }
  /**
   * Factory for GalleryInstagramImagesViewModel subcomponents. It holds only the app component, so
   * one factory instance can serve any number of view models.
   */
  private static final class GalleryInstagramImagesViewModelSubcomponentFactory implements ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramImagesViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent create(
        GalleryInstagramImagesViewModel model) {
      // A null view model fails here with a NullPointerException, before any subcomponent is
      // built, rather than later inside inject.
      Preconditions.checkNotNull(model);
      // Every call builds a new subcomponent, and nothing is cached by the factory. Two create
      // calls for the same model return two distinct objects.
      return new GalleryInstagramImagesViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets a GalleryInstagramImagesViewModel with the properties service, the Instagram media API
   * and the object mapper.
   */
  private static final class GalleryInstagramImagesViewModelSubcomponentImpl implements ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent {
    private final GalleryInstagramImagesViewModelSubcomponentImpl galleryInstagramImagesViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramImagesViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl,
        GalleryInstagramImagesViewModel galleryInstagramImagesViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryInstagramImagesViewModel model) {
      injectGalleryInstagramImagesViewModel(model);
    }

    /**
     * The mapper comes from the same provideObjectMapperProvider used across the app component, so
     * changing that binding affects this view model as well.
     */
    private GalleryInstagramImagesViewModel injectGalleryInstagramImagesViewModel(
        GalleryInstagramImagesViewModel instance) {
      GalleryInstagramImagesViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      GalleryInstagramImagesViewModel_MembersInjector.injectInstagramMediaApi(instance, fnacAppComponentImpl.provideInstagramMediaApiProvider.get());
      GalleryInstagramImagesViewModel_MembersInjector.injectMapper(instance, fnacAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  private static final class GalleryInstagramImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent {
    private final GalleryInstagramImagesFragmentSubcomponentImpl galleryInstagramImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The fragment argument is only accepted to match the factory signature. It is not stored, so
     * the subcomponent keeps no reference to the fragment after construction.
     */
    private GalleryInstagramImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryInstagramImagesFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryInstagramImagesFragment fragment) {
      injectGalleryInstagramImagesFragment(fragment);
    }

    /**
     * This returns the same fragment it received. The inject override ignores the result, so the
     * return value only matters to other callers of this helper.
     */
    private GalleryInstagramImagesFragment injectGalleryInstagramImagesFragment(
        GalleryInstagramImagesFragment fragment) {
      // The members are set through GalleryImagesFragment_MembersInjector, not an injector named
      // for the Instagram fragment. The Google Photos images, Facebook and Dropbox fragments use
      // the same single call, so a member added there reaches all four.
      GalleryImagesFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Factory for GalleryInstagramImagesFragment subcomponents. Each create call yields a new
   * subcomponent that shares the factory's app component.
   */
  private static final class GalleryInstagramImagesFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent create(
        GalleryInstagramImagesFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, so the subcomponent
      // constructor never receives null.
      Preconditions.checkNotNull(fragment);
      return new GalleryInstagramImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class GalleryGooglePhotosImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent {
    private final GalleryGooglePhotosImagesFragmentSubcomponentImpl galleryGooglePhotosImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryGooglePhotosImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryGooglePhotosImagesFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryGooglePhotosImagesFragment fragment) {
      injectGalleryGooglePhotosImagesFragment(fragment);
    }

    private GalleryGooglePhotosImagesFragment injectGalleryGooglePhotosImagesFragment(
        GalleryGooglePhotosImagesFragment fragment) {
      // Only the properties service is injected. The provider's get() is called on each injection,
      // and whether it hands back a shared instance is decided by that provider, not by this
      // class.
      GalleryImagesFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Factory for GalleryGooglePhotosImagesFragment subcomponents. It follows the same null check
   * and per-call construction as the other factories.
   */
  private static final class GalleryGooglePhotosImagesFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryGooglePhotosImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent create(
        GalleryGooglePhotosImagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryGooglePhotosImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Unlike the other gallery fragments, this one is not wired through
   * GalleryImagesFragment_MembersInjector. It receives only the error tracker and no properties
   * service.
   */
  private static final class GalleryGooglePhotosFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent {
    private final GalleryGooglePhotosFragmentSubcomponentImpl galleryGooglePhotosFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryGooglePhotosFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryGooglePhotosFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryGooglePhotosFragment fragment) {
      injectGalleryGooglePhotosFragment(fragment);
    }

    private GalleryGooglePhotosFragment injectGalleryGooglePhotosFragment(
        GalleryGooglePhotosFragment fragment) {
      // The error tracker comes from the same provider field that GalleryActivity uses for its own
      // error tracker.
      GalleryGooglePhotosFragment_MembersInjector.injectErrorTracker(fragment, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return fragment;
    }
  }

  /**
   * Factory for GalleryGooglePhotosFragment subcomponents. These inject the error tracker, not the
   * properties service.
   */
  private static final class GalleryGooglePhotosFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryGooglePhotosFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent create(
        GalleryGooglePhotosFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryGooglePhotosFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class GalleryFacebookImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent {
    private final GalleryFacebookImagesFragmentSubcomponentImpl galleryFacebookImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryFacebookImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryFacebookImagesFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryFacebookImagesFragment fragment) {
      injectGalleryFacebookImagesFragment(fragment);
    }

    private GalleryFacebookImagesFragment injectGalleryFacebookImagesFragment(
        GalleryFacebookImagesFragment fragment) {
      GalleryImagesFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      return fragment;
    }
  }

  private static final class GalleryFacebookImagesFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryFacebookImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent create(
        GalleryFacebookImagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryFacebookImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class GalleryDropboxImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent {
    private final GalleryDropboxImagesFragmentSubcomponentImpl galleryDropboxImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryDropboxImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryDropboxImagesFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryDropboxImagesFragment fragment) {
      injectGalleryDropboxImagesFragment(fragment);
    }

    private GalleryDropboxImagesFragment injectGalleryDropboxImagesFragment(
        GalleryDropboxImagesFragment fragment) {
      GalleryImagesFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      return fragment;
    }
  }

  private static final class GalleryDropboxImagesFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryDropboxImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent create(
        GalleryDropboxImagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryDropboxImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for GalleryActivity. Its inject sets two members from the app component.
   */
  private static final class GalleryActivitySubcomponentImpl implements ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent {
    private final GalleryActivitySubcomponentImpl galleryActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity activity) {
      // The prices service is set before the error tracker. The two get() calls run in this order
      // on every injection, so any provider side effect follows the same sequence.
      GalleryActivity_MembersInjector.injectPricesService(activity, fnacAppComponentImpl.pricesServiceProvider.get());
      GalleryActivity_MembersInjector.injectErrorTracker(activity, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return activity;
    }
  }

  /**
   * Factory for GalleryActivity subcomponents. A null activity fails in create with a
   * NullPointerException.
   */
  private static final class GalleryActivitySubcomponentFactory implements ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent create(GalleryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for GDPRViewModel. It works like the fragment subcomponents, but the injected
   * target is a view model.
   */
  private static final class GDPRViewModelSubcomponentImpl implements ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent {
    private final GDPRViewModelSubcomponentImpl gDPRViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GDPRViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GDPRViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GDPRViewModel model) {
      injectGDPRViewModel(model);
    }

    /**
     * All three members must be set before the view model uses any of them. Each member comes from
     * a separate provider on the app component: properties service, protected API and user
     * service.
     */
    private GDPRViewModel injectGDPRViewModel(GDPRViewModel model) {
      GDPRViewModel_MembersInjector.injectPropertiesService(model, fnacAppComponentImpl.propertiesServiceProvider.get());
      // The protected API comes from provideProtectedApiProvider, which is a separate provider
      // from the service providers used on the lines around it.
      GDPRViewModel_MembersInjector.injectProtectedApi(model, fnacAppComponentImpl.provideProtectedApiProvider.get());
      GDPRViewModel_MembersInjector.injectUserService(model, fnacAppComponentImpl.userServiceProvider.get());
      return model;
    }
  }

  private static final class GDPRViewModelSubcomponentFactory implements ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GDPRViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent create(GDPRViewModel model) {
      Preconditions.checkNotNull(model);
      return new GDPRViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Subcomponent for FrameSelectionActivity.
   */
  private static final class FrameSelectionActivitySubcomponentImpl implements ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent {
    private final FrameSelectionActivitySubcomponentImpl frameSelectionActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FrameSelectionActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        FrameSelectionActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * This inject body is empty, so calling it leaves the activity's fields as they were.
     */
    @Override
    public void inject(FrameSelectionActivity activity) {
    }
  }

  private static final class FrameSelectionActivitySubcomponentFactory implements ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FrameSelectionActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent create(
        FrameSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FrameSelectionActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for FnacCheckoutPaymentFragment. Its members are set through
   * CheckoutPaymentFragment_MembersInjector, so the member list is the one that injector defines.
   */
  private static final class FnacCheckoutPaymentFragmentSubcomponentImpl implements FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent {
    private final FnacCheckoutPaymentFragmentSubcomponentImpl fnacCheckoutPaymentFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FnacCheckoutPaymentFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        FnacCheckoutPaymentFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public void inject(FnacCheckoutPaymentFragment fragment) {
      injectFnacCheckoutPaymentFragment(fragment);
    }

    /**
     * Ten members are set, one provider get() each, in a fixed order. The fragment is only fully
     * injected after the last call returns. An exception from any provider leaves the earlier
     * members set and the later ones unset.
     */
    private FnacCheckoutPaymentFragment injectFnacCheckoutPaymentFragment(
        FnacCheckoutPaymentFragment fragment) {
      CheckoutPaymentFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectCheckoutService(fragment, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectProductService(fragment, fnacAppComponentImpl.productServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectUploadService(fragment, fnacAppComponentImpl.uploadServiceProvider.get());
      // The prices service is read from the same provider field that GalleryActivity uses.
      CheckoutPaymentFragment_MembersInjector.injectPricesService(fragment, fnacAppComponentImpl.pricesServiceProvider.get());
      // The Google Pay, order and payment services are injected after the product, upload and
      // prices services. A provider that depends on side effects of an earlier get() relies on
      // this order.
      CheckoutPaymentFragment_MembersInjector.injectGooglePayService(fragment, fnacAppComponentImpl.googlePayServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectOrderService(fragment, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPaymentService(fragment, fnacAppComponentImpl.paymentServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectCountryConfigService(fragment, fnacAppComponentImpl.countryConfigServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPatternColorConfigService(fragment, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(Object instance) {
      inject((FnacCheckoutPaymentFragment) instance);
    }
  }

  /**
   * This factory holds the app component for FnacCheckoutPaymentFragment subcomponents. Like the
   * other factories, it keeps no per-fragment state.
   */
  private static final class FnacCheckoutPaymentFragmentSubcomponentFactory implements FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FnacCheckoutPaymentFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent create(
        FnacCheckoutPaymentFragment fragment) {
      // This rejects a null fragment when the subcomponent is created. The NullPointerException is
      // raised here rather than later during injection.
      Preconditions.checkNotNull(fragment);
      return new FnacCheckoutPaymentFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((FnacCheckoutPaymentFragment) instance);
    }
  }

  /**
   * The component implementation holds one provider per injectable class, each yielding that
   * class's subcomponent factory. It then exposes all of them through a single class-keyed map.
   * Each private field below is read only by name inside this class, so renaming a field means
   * renaming its use in the map builder too.
   */
  private static final class FnacAppComponentImpl implements FnacAppComponent {

    private Provider<AddressService> addressServiceProvider;

    private Provider<AppProductImageProvider> appProductImageProvider;

    private Provider<Application> bindApplicationProvider;

    private Provider<BrazeService> brazeServiceProvider;

    private Provider<CartService> cartServiceProvider;

    private Provider<CheckoutService> checkoutServiceProvider;

    private Provider<ConfigManager> configManagerProvider;

    private Provider<ContactSupportService> contactSupportServiceProvider;

    private Provider<CountryConfigService> countryConfigServiceProvider;

    private Provider<GooglePayService> googlePayServiceProvider;

    private Provider<KioskCartProvider> kioskCartProvider;

    private Provider<KioskUploadService> kioskUploadServiceProvider;

    private Provider<LayoutConfigService> layoutConfigServiceProvider;

    private Provider<OrderService> orderServiceProvider;

    private Provider p0Provider;

    private Provider<PatternColorConfigService> patternColorConfigServiceProvider;

    private Provider<PaymentService> paymentServiceProvider;

    private Provider<PricesConfigService> pricesConfigServiceProvider;

    private Provider<PricesService> pricesServiceProvider;

    private Provider<ProductConfigService> productConfigServiceProvider;

    private Provider<ProductEditService> productEditServiceProvider;

    private Provider<ProductNavigateHelper> productNavigateHelperProvider;

    private Provider<ProductPreviewService> productPreviewServiceProvider;

    private Provider<ProductService> productServiceProvider;

    private Provider<ProductTrackingService> productTrackingServiceProvider;

    private Provider<PromotionConfigService> promotionConfigServiceProvider;

    private Provider<PropertiesService> propertiesServiceProvider;

    private Provider<ApiFactory> provideApiFactoryProvider;

    private Provider<AuthAPIProvider> provideAuthApiProvider;

    private Provider<BrazeApiProvider> provideBrazeApiProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<Set<CartProvider>> provideCartProvidersProvider;

    private Provider<String> provideDeviceTokenProvider;

    private Provider<ErrorTracker> provideErrorTrackerProvider;

    private Provider<HereAPIProvider> provideHereApiProvider;

    private Provider<InstagramAuthAPIProvider> provideInstagramAuthApiProvider;

    private Provider<InstagramMediaAPIProvider> provideInstagramMediaApiProvider;

    private Provider<LocalDatabase> provideLocalDatabaseProvider;

    private Provider<ObjectMapper> provideObjectMapperProvider;

    private Provider<ProductEventTracker> provideProductTrackerProvider;

    private Provider<ProtectedAPIProvider> provideProtectedApiProvider;

    private Provider<ProtectedAuthAPIProvider> provideProtectedAuthApiProvider;

    private Provider<ProtectedKioskAPIProvider> provideProtectedKioskApiProvider;

    private Provider<Interceptor> provideProtectedRequestInterceptorProvider;

    private Provider<PublicAPIProvider> providePublicApiProvider;

    private Provider<PublicConfigAPIProvider> providePublicConfigApiProvider;

    private Provider<Interceptor> providePublicLocalizedRequestInterceptorProvider;

    private Provider<Interceptor> providePublicRequestInterceptorProvider;

    private Provider<UploadAPIProvider> provideUploadApiProvider;

    private Provider<RegularCartProvider> regularCartProvider;

    private Provider<Set<CartProvider>> setOfCartProvider;

    private Provider<StorageService> storageServiceProvider;

    private Provider<UpdateConfigService> updateConfigServiceProvider;

    private Provider<UploadService> uploadServiceProvider;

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

    // Maps each injected class to the provider of its subcomponent factory.
    private Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, javax.inject.Provider>builderWithExpectedSize(151)
          .put(AuthService.Injections.class, injectionsSubcomponentFactoryProvider)
          .put(AnalyticsEventHelper.Injections.class, injectionsSubcomponentFactoryProvider2)
          .put(PatternColorConfigService.class, patternColorConfigServiceSubcomponentFactoryProvider)
          .put(PricesConfigService.class, pricesConfigServiceSubcomponentFactoryProvider)
          .put(AuthorizeUpdateProfileLiveData.class, authorizeUpdateProfileLiveDataSubcomponentFactoryProvider)
          .put(AuthorizeVerificationLiveData.class, authorizeVerificationLiveDataSubcomponentFactoryProvider)
          .put(MainAuthorizeLiveData.class, mainAuthorizeLiveDataSubcomponentFactoryProvider)
          .put(AppUpdateViewModel.class, appUpdateViewModelSubcomponentFactoryProvider)
          .put(AuthorizeViewModel.class, authorizeViewModelSubcomponentFactoryProvider)
          .put(ProductViewModel.class, productViewModelSubcomponentFactoryProvider)
          .put(LalaGameViewModel.class, lalaGameViewModelSubcomponentFactoryProvider)
          .put(CartEditViewModel.class, cartEditViewModelSubcomponentFactoryProvider)
          .put(KioskCartEditViewModel.class, kioskCartEditViewModelSubcomponentFactoryProvider)
          .put(KioskCheckoutViewModel.class, kioskCheckoutViewModelSubcomponentFactoryProvider)
          .put(KioskCheckoutSelectStoreViewModel.class, kioskCheckoutSelectStoreViewModelSubcomponentFactoryProvider)
          .put(KioskCheckoutUploadViewModel.class, kioskCheckoutUploadViewModelSubcomponentFactoryProvider)
          .put(KioskSummaryViewModel.class, kioskSummaryViewModelSubcomponentFactoryProvider)
          .put(ChangeAddressViewModel.class, changeAddressViewModelSubcomponentFactoryProvider)
          .put(CheckoutPaymentViewModel.class, checkoutPaymentViewModelSubcomponentFactoryProvider)
          .put(CheckoutViewModel.class, checkoutViewModelSubcomponentFactoryProvider)
          .put(DeleteAccountConfirmationViewModel.class, deleteAccountConfirmationViewModelSubcomponentFactoryProvider)
          .put(DeleteAccountViewModel.class, deleteAccountViewModelSubcomponentFactoryProvider)
          .put(HomeActivityViewModel.class, homeActivityViewModelSubcomponentFactoryProvider)
          .put(HomeProfileTabViewModel.class, homeProfileTabViewModelSubcomponentFactoryProvider)
          .put(MyOrdersViewModel.class, myOrdersViewModelSubcomponentFactoryProvider)
          .put(RedeemCreditsViewModel.class, redeemCreditsViewModelSubcomponentFactoryProvider)
          .put(ReferralsAvailableViewModel.class, referralsAvailableViewModelSubcomponentFactoryProvider)
          .put(RewardStatusViewModel.class, rewardStatusViewModelSubcomponentFactoryProvider)
          .put(AutocompleteSearchAddressViewModel.class, autocompleteSearchAddressViewModelSubcomponentFactoryProvider)
          .put(EditAddressViewModel.class, editAddressViewModelSubcomponentFactoryProvider)
          .put(ReorderCartViewModel.class, reorderCartViewModelSubcomponentFactoryProvider)
          .put(SelectAddressViewModel.class, selectAddressViewModelSubcomponentFactoryProvider)
          .put(CheckoutSendToViewModel.class, checkoutSendToViewModelSubcomponentFactoryProvider)
          .put(CheckoutUploadViewModel.class, checkoutUploadViewModelSubcomponentFactoryProvider)
          .put(GalleryInstagramImagesViewModel.class, galleryInstagramImagesViewModelSubcomponentFactoryProvider)
          .put(SettingsViewModel.class, settingsViewModelSubcomponentFactoryProvider)
          .put(ContactUsFormViewModel.class, contactUsFormViewModelSubcomponentFactoryProvider)
          .put(GDPRViewModel.class, gDPRViewModelSubcomponentFactoryProvider)
          .put(HomeProjectsTabViewModel.class, homeProjectsTabViewModelSubcomponentFactoryProvider)
          .put(GalleryViewModel.class, galleryViewModelSubcomponentFactoryProvider)
          .put(EditProductViewModel.class, editProductViewModelSubcomponentFactoryProvider)
          .put(EnhanceEditProductViewModel.class, enhanceEditProductViewModelSubcomponentFactoryProvider)
          .put(EditAluminiumPrintViewModel.class, editAluminiumPrintViewModelSubcomponentFactoryProvider)
          .put(EditCalendarViewModel.class, editCalendarViewModelSubcomponentFactoryProvider)
          .put(EditCanvasViewModel.class, editCanvasViewModelSubcomponentFactoryProvider)
          .put(EditFramedPrintViewModel.class, editFramedPrintViewModelSubcomponentFactoryProvider)
          .put(EditGreetingCardViewModel.class, editGreetingCardViewModelSubcomponentFactoryProvider)
          .put(EditPrintViewModel.class, editPrintViewModelSubcomponentFactoryProvider)
          .put(EditLalaBoxViewModel.class, editLalaBoxViewModelSubcomponentFactoryProvider)
          .put(EditGiftCardViewModel.class, editGiftCardViewModelSubcomponentFactoryProvider)
          .put(EditPhotobookViewModel.class, editPhotobookViewModelSubcomponentFactoryProvider)
          .put(EditPhotostripsViewModel.class, editPhotostripsViewModelSubcomponentFactoryProvider)
          .put(EditPostcardViewModel.class, editPostcardViewModelSubcomponentFactoryProvider)
          .put(EditPosterViewModel.class, editPosterViewModelSubcomponentFactoryProvider)
          .put(SelectPaymentMethodViewModel.class, selectPaymentMethodViewModelSubcomponentFactoryProvider)
          .put(UpsellViewModel.class, upsellViewModelSubcomponentFactoryProvider)
          .put(GalleryInstagramViewModel.class, galleryInstagramViewModelSubcomponentFactoryProvider)
          .put(SavedCardsViewModel.class, savedCardsViewModelSubcomponentFactoryProvider)
          .put(PaymentCardFormViewModel.class, paymentCardFormViewModelSubcomponentFactoryProvider)
          .put(HomeMainTabViewModel.class, homeMainTabViewModelSubcomponentFactoryProvider)
          .put(ProductCategoryViewModel.class, productCategoryViewModelSubcomponentFactoryProvider)
          .put(FlyerEditViewModel.class, flyerEditViewModelSubcomponentFactoryProvider)
          .put(PhotoCropViewModel.class, photoCropViewModelSubcomponentFactoryProvider)
          .put(RateDialogViewModel.class, rateDialogViewModelSubcomponentFactoryProvider)
          .put(ActivateSubscriptionViewModel.class, activateSubscriptionViewModelSubcomponentFactoryProvider)
          .put(EditSubscriptionViewModel.class, editSubscriptionViewModelSubcomponentFactoryProvider)
          .put(MySubscriptionViewModel.class, mySubscriptionViewModelSubcomponentFactoryProvider)
          .put(ConfigureRelayPointAddressFragment.class, configureRelayPointAddressFragmentSubcomponentFactoryProvider)
          .put(InstagramLoginDialogFragment.class, instagramLoginDialogFragmentSubcomponentFactoryProvider)
          .put(SelectPromoDialogFragment.class, selectPromoDialogFragmentSubcomponentFactoryProvider)
          .put(OrderCompleteDialogFragment.class, orderCompleteDialogFragmentSubcomponentFactoryProvider)
          .put(RateDialogFragment.class, rateDialogFragmentSubcomponentFactoryProvider)
          .put(MyCreditsFragment.class, myCreditsFragmentSubcomponentFactoryProvider)
          .put(CheckoutPaymentFragment.class, checkoutPaymentFragmentSubcomponentFactoryProvider)
          .put(CheckoutSendToFragment.class, checkoutSendToFragmentSubcomponentFactoryProvider)
          .put(CheckoutUploadFragment.class, checkoutUploadFragmentSubcomponentFactoryProvider)
          .put(ReorderCartFragment.class, reorderCartFragmentSubcomponentFactoryProvider)
          .put(BaseProductFragment.class, baseProductFragmentSubcomponentFactoryProvider)
          .put(HomeProjectsTabFragment.class, homeProjectsTabFragmentSubcomponentFactoryProvider)
          .put(ReferralsAvailableFragment.class, referralsAvailableFragmentSubcomponentFactoryProvider)
          .put(AuthorizeSignInFragment.class, authorizeSignInFragmentSubcomponentFactoryProvider)
          .put(AuthorizeSignUpFragment.class, authorizeSignUpFragmentSubcomponentFactoryProvider)
          .put(EditCalendarCreatorFragment.class, editCalendarCreatorFragmentSubcomponentFactoryProvider)
          .put(EditPhotobookCreatorFragment.class, editPhotobookCreatorFragmentSubcomponentFactoryProvider)
          .put(EditPhotobookGlobalFragment.class, editPhotobookGlobalFragmentSubcomponentFactoryProvider)
          .put(ContactUsFormFragment.class, contactUsFormFragmentSubcomponentFactoryProvider)
          .put(EditAddressFragment.class, editAddressFragmentSubcomponentFactoryProvider)
          .put(GalleryDropboxImagesFragment.class, galleryDropboxImagesFragmentSubcomponentFactoryProvider)
          .put(GalleryFacebookImagesFragment.class, galleryFacebookImagesFragmentSubcomponentFactoryProvider)
          .put(GalleryGooglePhotosImagesFragment.class, galleryGooglePhotosImagesFragmentSubcomponentFactoryProvider)
          .put(GalleryInstagramImagesFragment.class, galleryInstagramImagesFragmentSubcomponentFactoryProvider)
          .put(GalleryPhoneImagesFragment.class, galleryPhoneImagesFragmentSubcomponentFactoryProvider)
          .put(MyOrdersEmptyFragment.class, myOrdersEmptyFragmentSubcomponentFactoryProvider)
          .put(MyOrdersFragment.class, myOrdersFragmentSubcomponentFactoryProvider)
          .put(SelectProductBorderFragment.class, selectProductBorderFragmentSubcomponentFactoryProvider)
          .put(SelectProductContentFormatFragment.class, selectProductContentFormatFragmentSubcomponentFactoryProvider)
          .put(SelectProductPaperTypeFragment.class, selectProductPaperTypeFragmentSubcomponentFactoryProvider)
          .put(SelectProductColorFragment.class, selectProductColorFragmentSubcomponentFactoryProvider)
          .put(GalleryGooglePhotosFragment.class, galleryGooglePhotosFragmentSubcomponentFactoryProvider)
          .put(EditPostcardViewFragment.class, editPostcardViewFragmentSubcomponentFactoryProvider)
          .put(RedeemCreditsFragment.class, redeemCreditsFragmentSubcomponentFactoryProvider)
          .put(KioskCheckoutUploadFragment.class, kioskCheckoutUploadFragmentSubcomponentFactoryProvider)
          .put(KioskCheckoutSummaryFragment.class, kioskCheckoutSummaryFragmentSubcomponentFactoryProvider)
          .put(ProductCategoryFragment.class, productCategoryFragmentSubcomponentFactoryProvider)
          .put(AddEditAddressActivity.class, addEditAddressActivitySubcomponentFactoryProvider)
          .put(SelectAddressActivity.class, selectAddressActivitySubcomponentFactoryProvider)
          .put(DeepLinkActivity.class, deepLinkActivitySubcomponentFactoryProvider)
          .put(WalkthroughActivity.class, walkthroughActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
          .put(CartEditActivity.class, cartEditActivitySubcomponentFactoryProvider)
          .put(KioskCartEditActivity.class, kioskCartEditActivitySubcomponentFactoryProvider)
          .put(KioskCheckoutActivity.class, kioskCheckoutActivitySubcomponentFactoryProvider)
          .put(CheckoutActivity.class, checkoutActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
          .put(SelectPaymentMethodActivity.class, selectPaymentMethodActivitySubcomponentFactoryProvider)
          .put(ProductActivity.class, productActivitySubcomponentFactoryProvider)
          .put(ProductCategoryActivity.class, productCategoryActivitySubcomponentFactoryProvider)
          .put(EditGiftCardActivity.class, editGiftCardActivitySubcomponentFactoryProvider)
          .put(CreditsInfoActivity.class, creditsInfoActivitySubcomponentFactoryProvider)
          .put(UpsellSelectionActivity.class, upsellSelectionActivitySubcomponentFactoryProvider)
          .put(AuthorizeActivity.class, authorizeActivitySubcomponentFactoryProvider)
          .put(EditCanvasActivity.class, editCanvasActivitySubcomponentFactoryProvider)
          .put(EditFramedPrintActivity.class, editFramedPrintActivitySubcomponentFactoryProvider)
          .put(EditPosterActivity.class, editPosterActivitySubcomponentFactoryProvider)
          .put(EditAluminiumPrintActivity.class, editAluminiumPrintActivitySubcomponentFactoryProvider)
          .put(EditGreetingCardActivity.class, editGreetingCardActivitySubcomponentFactoryProvider)
          .put(CommunicationsActivity.class, communicationsActivitySubcomponentFactoryProvider)
          .put(DeleteAccountConfirmationActivity.class, deleteAccountConfirmationActivitySubcomponentFactoryProvider)
          .put(EditCalendarActivity.class, editCalendarActivitySubcomponentFactoryProvider)
          .put(EditPhotobookActivity.class, editPhotobookActivitySubcomponentFactoryProvider)
          .put(EditPhotostripsActivity.class, editPhotostripsActivitySubcomponentFactoryProvider)
          .put(EditPrintActivity.class, editPrintActivitySubcomponentFactoryProvider)
          .put(EditLalaBoxActivity.class, editLalaBoxActivitySubcomponentFactoryProvider)
          .put(EditMagnetActivity.class, editMagnetActivitySubcomponentFactoryProvider)
          .put(PhotoCropActivity.class, photoCropActivitySubcomponentFactoryProvider)
          .put(RewardStatusActivity.class, rewardStatusActivitySubcomponentFactoryProvider)
          .put(SelectConcernedOrderActivity.class, selectConcernedOrderActivitySubcomponentFactoryProvider)
          .put(SelectProductFormatActivity.class, selectProductFormatActivitySubcomponentFactoryProvider)
          .put(OptionsSelectionActivity.class, optionsSelectionActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, galleryActivitySubcomponentFactoryProvider)
          .put(FrameSelectionActivity.class, frameSelectionActivitySubcomponentFactoryProvider)
          .put(FlyerEditActivity.class, flyerEditActivitySubcomponentFactoryProvider)
          .put(EditSubscriptionActivity.class, editSubscriptionActivitySubcomponentFactoryProvider)
          .put(MySubscriptionActivity.class, mySubscriptionActivitySubcomponentFactoryProvider)
          .put(FnacAuthorizeActivity.class, fnacAuthorizeActivitySubcomponentFactoryProvider)
          .put(FnacCheckoutPaymentFragment.class, fnacCheckoutPaymentFragmentSubcomponentFactoryProvider)
          .put(ProductFragment.class, productFragmentSubcomponentFactoryProvider)
          .put(HomeMainTabFragment.class, homeMainTabFragmentSubcomponentFactoryProvider)
          .put(HomeProfileTabFragment.class, homeProfileTabFragmentSubcomponentFactoryProvider)
          .put(FnacAuthorizeViewModel.class, fnacAuthorizeViewModelSubcomponentFactoryProvider).build();
    }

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
      return DispatchingAndroidInjector_Factory.newInstance((Map) mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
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
    /**
     * Alias for this, set by the field initializer, so it is already in place before any method of
     * the instance can run. Every anonymous Provider below reads it to hand the enclosing
     * component to the factory it builds. Because the field is final, the reference is fixed once
     * construction finishes, and all factories built from these providers share this one
     * component.
     */
    private final FnacAppComponentImpl fnacAppComponentImpl = this;

    /**
     * The provider fields are not final because initialize2 and initialize3 assign them after
     * construction starts, not at declaration. Each field type names the Factory interface nested
     * in the matching module contribution. The concrete factory created in get() must implement
     * that interface, or the assignment will not compile.
     */
    private Provider<ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory> redeemCreditsViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory> referralsAvailableViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory> rewardStatusViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory> autocompleteSearchAddressViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory> editAddressViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory> reorderCartViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory> selectAddressViewModelSubcomponentFactoryProvider;

    /**
     * View-model provider for the send-to checkout step.
     * checkoutSendToFragmentSubcomponentFactoryProvider is a different binding with a different
     * Factory type.
     */
    private Provider<ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory> checkoutSendToViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory> checkoutUploadViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory> galleryInstagramImagesViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory> settingsViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory> contactUsFormViewModelSubcomponentFactoryProvider;

    /**
     * The module type is spelled ContributeGdprViewModel, while the subcomponent uses
     * GDPRViewModelSubcomponent. Both spellings must stay exactly as declared. Only the field name
     * gDPRViewModelSubcomponentFactoryProvider is private to this class and can be renamed without
     * touching other types.
     */
    private Provider<ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.Factory> gDPRViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.Factory> homeProjectsTabViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.Factory> galleryViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.Factory> editProductViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent.Factory> enhanceEditProductViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.Factory> editAluminiumPrintViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.Factory> editCalendarViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory> editCanvasViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.Factory> editFramedPrintViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.Factory> editGreetingCardViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.Factory> editPrintViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory> editLalaBoxViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.Factory> editGiftCardViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.Factory> editPhotobookViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.Factory> editPhotostripsViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.Factory> editPostcardViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.Factory> editPosterViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.Factory> selectPaymentMethodViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.Factory> upsellViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.Factory> galleryInstagramViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.Factory> savedCardsViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.Factory> paymentCardFormViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.Factory> homeMainTabViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent.Factory> productCategoryViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent.Factory> flyerEditViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent.Factory> photoCropViewModelSubcomponentFactoryProvider;

    /**
     * Separate from rateDialogFragmentSubcomponentFactoryProvider further down. This one yields
     * the view-model subcomponent factory and the other yields the fragment one, and each has its
     * own Factory type.
     */
    private Provider<ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.Factory> rateDialogViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.Factory> activateSubscriptionViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.Factory> editSubscriptionViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent.Factory> mySubscriptionViewModelSubcomponentFactoryProvider;

    /**
     * From here on, the fields hold providers of fragment subcomponent factories declared under
     * FragmentModule, not view-model subcomponent factories from ViewModelModule. A field of one
     * kind cannot stand in for the other, even when the screen names overlap.
     */
    private Provider<FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.Factory> configureRelayPointAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory> instagramLoginDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.Factory> selectPromoDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent.Factory> orderCompleteDialogFragmentSubcomponentFactoryProvider;

    /**
     * Fragment counterpart of rateDialogViewModelSubcomponentFactoryProvider. The two providers
     * build different factory classes and are not interchangeable.
     */
    private Provider<FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Factory> rateDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent.Factory> myCreditsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory> checkoutPaymentFragmentSubcomponentFactoryProvider;

    /**
     * Fragment provider for the send-to checkout step, distinct from
     * checkoutSendToViewModelSubcomponentFactoryProvider. Swapping the two fields would not
     * compile, because their Factory types differ.
     */
    private Provider<FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory> checkoutSendToFragmentSubcomponentFactoryProvider;

    /**
     * Assigns the first group of subcomponent-factory providers, from redeem credits through gift
     * card editing. Each statement only captures the component alias and never reads another
     * provider field, so statements can move between this method and initialize3, or change order,
     * without effect. The rule that matters is that every field must be written before any code
     * reads it, because an unassigned field is still null.
     */
    private void initialize2(final TrackingModule trackingModuleParam,
        final App appParam) {
      // Every provider in this method follows the same shape: an anonymous Provider whose get()
      // passes fnacAppComponentImpl to a new factory. A new entry should copy that shape and
      // assign its field here or in initialize3.
      this.redeemCreditsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory get() {
          // get() builds a new factory on every call and keeps nothing between calls. Two lookups
          // therefore return two distinct factory objects bound to the same component. The
          // provider reads only the final alias, so concurrent calls each get their own factory
          // without sharing state. Adding caching here would change this one-instance-per-call
          // rule for every caller.
          return new RedeemCreditsViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.referralsAvailableViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory get() {
          return new ReferralsAvailableViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.rewardStatusViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory get() {
          return new RewardStatusViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.autocompleteSearchAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory get() {
          return new AutocompleteSearchAddressViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory get() {
          return new EditAddressViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.reorderCartViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory get() {
          return new ReorderCartViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory get() {
          return new SelectAddressViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutSendToViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory get() {
          return new CheckoutSendToViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutUploadViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory get() {
          return new CheckoutUploadViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryInstagramImagesViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory get() {
          return new GalleryInstagramImagesViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.settingsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory get() {
          return new SettingsViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.contactUsFormViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory get() {
          return new ContactUsFormViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // The spelling mix also applies to the concrete factory, GDPRViewModelSubcomponentFactory.
      // Renaming the module type does not rename this class.
      this.gDPRViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.Factory get() {
          return new GDPRViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeProjectsTabViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.Factory get() {
          return new HomeProjectsTabViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.Factory get() {
          return new GalleryViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editProductViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.Factory get() {
          return new EditProductViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.enhanceEditProductViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent.Factory get() {
          return new EnhanceEditProductViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editAluminiumPrintViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.Factory get() {
          return new EditAluminiumPrintViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCalendarViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.Factory get() {
          return new EditCalendarViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCanvasViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory get() {
          return new EditCanvasViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editFramedPrintViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.Factory get() {
          return new EditFramedPrintViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editGreetingCardViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.Factory get() {
          return new EditGreetingCardViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPrintViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.Factory get() {
          return new EditPrintViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editLalaBoxViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory get() {
          return new EditLalaBoxViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editGiftCardViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.Factory get() {
          return new EditGiftCardViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }

    /**
     * Assigns the remaining view-model providers, from photobook through subscriptions, and then
     * all fragment-subcomponent providers. As in initialize2, no statement depends on another. Any
     * of these fields read before this method has run is still null.
     */
    private void initialize3(final TrackingModule trackingModuleParam,
        final App appParam) {
      // Start of the second group. The split between the two methods follows no dependency, since
      // no provider in either method reads a field set by the other.
      this.editPhotobookViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.Factory get() {
          return new EditPhotobookViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPhotostripsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.Factory get() {
          return new EditPhotostripsViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPostcardViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.Factory get() {
          return new EditPostcardViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPosterViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.Factory get() {
          return new EditPosterViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectPaymentMethodViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.Factory get() {
          return new SelectPaymentMethodViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.upsellViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.Factory get() {
          return new UpsellViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryInstagramViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.Factory get() {
          return new GalleryInstagramViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.savedCardsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.Factory get() {
          return new SavedCardsViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.paymentCardFormViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.Factory get() {
          return new PaymentCardFormViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeMainTabViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.Factory get() {
          return new HomeMainTabViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productCategoryViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent.Factory get() {
          return new ProductCategoryViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.flyerEditViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent.Factory get() {
          return new FlyerEditViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.photoCropViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent.Factory get() {
          return new PhotoCropViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.rateDialogViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.Factory get() {
          return new RateDialogViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.activateSubscriptionViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.Factory get() {
          return new ActivateSubscriptionViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editSubscriptionViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.Factory get() {
          return new EditSubscriptionViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.mySubscriptionViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent.Factory get() {
          return new MySubscriptionViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // First fragment-subcomponent provider. Like the view-model ones, it gives each new factory
      // only the component instance and no fragment or view state.
      this.configureRelayPointAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.Factory get() {
          return new ConfigureRelayPointAddressFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.instagramLoginDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory get() {
          return new InstagramLoginDialogFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectPromoDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.Factory get() {
          return new SelectPromoDialogFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.orderCompleteDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent.Factory get() {
          return new OrderCompleteDialogFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.rateDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Factory get() {
          return new RateDialogFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.myCreditsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent.Factory get() {
          return new MyCreditsFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutPaymentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory get() {
          return new CheckoutPaymentFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Last assignment. Once initialize3 returns, every provider field declared above holds a
      // non-null provider, provided initialize2 has also run.
      this.checkoutSendToFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory get() {
          return new CheckoutSendToFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }
    /**
     * Each field below stays null until initialize4 or initialize5 assigns it. Both methods must
     * have run before any of these providers is read, or the read yields null instead of a
     * factory.
     */
    private Provider<ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.Factory> walkthroughActivitySubcomponentFactoryProvider;

    /**
     * All fields of this kind follow one pattern: a Dagger Provider whose get() returns a new
     * factory for a single activity or fragment type.
     */
    private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.Factory> selectPaymentMethodActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeProductActivity.ProductActivitySubcomponent.Factory> productActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent.Factory> productCategoryActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.Factory> editGiftCardActivitySubcomponentFactoryProvider;

    /**
     * Fragment factory providers are declared in among the activity ones. Declaration order has no
     * effect, because every provider is assigned by name in one of the initialize methods.
     */
    private Provider<FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.Factory> homeProjectsTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.Factory> referralsAvailableFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.Factory> creditsInfoActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.Factory> authorizeSignInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.Factory> authorizeSignUpFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Factory> authorizeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.Factory> upsellSelectionActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.Factory> editCalendarCreatorFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.Factory> editCanvasActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.Factory> editFramedPrintActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.Factory> editPosterActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.Factory> editPhotobookCreatorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.Factory> editPhotobookGlobalFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory> cartEditActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.Factory> redeemCreditsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory> addEditAddressActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory> editAddressFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory> selectAddressActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.Factory> contactUsFormFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory> checkoutUploadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory> reorderCartFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent.Factory> baseProductFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.Factory> galleryDropboxImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.Factory> galleryFacebookImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.Factory> galleryGooglePhotosFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.Factory> galleryGooglePhotosImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.Factory> galleryInstagramImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.Factory> galleryPhoneImagesFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.Factory> kioskCartEditActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.Factory> kioskCheckoutActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.Factory> kioskCheckoutSummaryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.Factory> kioskCheckoutUploadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent.Factory> myOrdersEmptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent.Factory> myOrdersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent.Factory> productCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.Factory> selectProductBorderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.Factory> selectProductColorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.Factory> selectProductContentFormatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.Factory> selectProductPaperTypeFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.Factory> editPostcardViewFragmentSubcomponentFactoryProvider;

    /**
     * Assigns most of the fragment factory providers. initialize5 assigns the remaining fragment
     * providers and all of the activity providers. A provider that appears in neither method stays
     * null.
     */
    private void initialize4(final TrackingModule trackingModuleParam, final App applicationParam) {
      // The order of assignments does not matter. No provider reads another provider or any other
      // field while it is being created. Each one reads fnacAppComponentImpl only when get() is
      // called.
      this.checkoutUploadFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory get() {
          // The component reference is passed into the factory so that subcomponents built later
          // can reach the component's shared bindings.
          return new CheckoutUploadFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.reorderCartFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory get() {
          return new ReorderCartFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.baseProductFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent.Factory get() {
          return new BaseProductFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeProjectsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.Factory get() {
          return new HomeProjectsTabFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.referralsAvailableFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.Factory get() {
          return new ReferralsAvailableFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeSignInFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.Factory get() {
          return new AuthorizeSignInFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeSignUpFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.Factory get() {
          return new AuthorizeSignUpFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCalendarCreatorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.Factory get() {
          return new EditCalendarCreatorFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPhotobookCreatorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.Factory get() {
          return new EditPhotobookCreatorFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPhotobookGlobalFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.Factory get() {
          return new EditPhotobookGlobalFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.contactUsFormFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.Factory get() {
          return new ContactUsFormFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory get() {
          return new EditAddressFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryDropboxImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.Factory get() {
          return new GalleryDropboxImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryFacebookImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.Factory get() {
          return new GalleryFacebookImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryGooglePhotosImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.Factory get() {
          return new GalleryGooglePhotosImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryInstagramImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.Factory get() {
          return new GalleryInstagramImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryPhoneImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.Factory get() {
          return new GalleryPhoneImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.myOrdersEmptyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent.Factory get() {
          return new MyOrdersEmptyFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.myOrdersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent.Factory get() {
          return new MyOrdersFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductBorderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.Factory get() {
          return new SelectProductBorderFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductContentFormatFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.Factory get() {
          return new SelectProductContentFormatFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductPaperTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.Factory get() {
          return new SelectProductPaperTypeFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductColorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.Factory get() {
          return new SelectProductColorFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // This provider sits apart from the other gallery providers above. That placement is
      // harmless, because the order of assignments is irrelevant.
      this.galleryGooglePhotosFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.Factory get() {
          return new GalleryGooglePhotosFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // This is the last fragment provider set in initialize4. The remaining fragment providers
      // (redeem credits, kiosk checkout upload and summary, product category) are set at the start
      // of initialize5.
      this.editPostcardViewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.Factory get() {
          return new EditPostcardViewFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }

    /**
     * Finishes wiring the fragment providers left over from initialize4, then assigns every
     * activity factory provider. Like initialize4, this body does not read its parameters.
     */
    private void initialize5(final TrackingModule trackingModuleParam, final App applicationParam) {
      // As in initialize4, these assignments are independent of one another. They can be reordered
      // or moved between the two methods as long as every field is still assigned exactly once
      // before use.
      this.redeemCreditsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.Factory get() {
          return new RedeemCreditsFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Kiosk fragments get their own factories, separate from CheckoutUploadFragment's. Each
      // fragment type is keyed to its own subcomponent factory, even where the screens look alike.
      this.kioskCheckoutUploadFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.Factory get() {
          return new KioskCheckoutUploadFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCheckoutSummaryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.Factory get() {
          return new KioskCheckoutSummaryFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent.Factory get() {
          return new ProductCategoryFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Activity factory providers begin here. They follow the same rule as the fragment ones:
      // get() builds a new factory on every call and captures only the component.
      this.addEditAddressActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory get() {
          return new AddEditAddressActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectAddressActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory get() {
          return new SelectAddressActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // The deep link activity is wired like every other activity, through a fresh factory per
      // get(). Nothing here treats it differently.
      this.deepLinkActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
          return new DeepLinkActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.walkthroughActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.Factory get() {
          return new WalkthroughActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // The cart edit and kiosk cart edit activities each have a separate provider and factory
      // type. A change to one does not reach the other.
      this.cartEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory get() {
          return new CartEditActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCartEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.Factory get() {
          return new KioskCartEditActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCheckoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.Factory get() {
          return new KioskCheckoutActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory get() {
          return new CheckoutActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Each activity's factory is independent of the order in which activities start. A provider
      // can be read at any time after initialize5 returns.
      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectPaymentMethodActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.Factory get() {
          return new SelectPaymentMethodActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProductActivity.ProductActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeProductActivity.ProductActivitySubcomponent.Factory get() {
          return new ProductActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productCategoryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent.Factory get() {
          return new ProductCategoryActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editGiftCardActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.Factory get() {
          return new EditGiftCardActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.creditsInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.Factory get() {
          return new CreditsInfoActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.upsellSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.Factory get() {
          return new UpsellSelectionActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Factory get() {
          return new AuthorizeActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCanvasActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.Factory get() {
          return new EditCanvasActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editFramedPrintActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.Factory get() {
          return new EditFramedPrintActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // This is the last assignment in the wiring. Once initialize5 returns, every provider field
      // declared above holds a non-null Provider, because each one is assigned in either
      // initialize4 or initialize5.
      this.editPosterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.Factory get() {
          return new EditPosterActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }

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
      this.setOfCartProvider = SetFactory.<CartProvider>builder(0, 1).addCollectionProvider(provideCartProvidersProvider).build();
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

  /**
   * This factory creates one subcomponent per view model, wired to the shared parent component.
   */
  private static final class FnacAuthorizeViewModelSubcomponentFactory implements FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FnacAuthorizeViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public FnacUIModule_ContributeFnacAuthorizeViewModel.FnacAuthorizeViewModelSubcomponent create(
        FnacAuthorizeViewModel fnacAuthorizeViewModel) {
      // The null check has the same effect for the view model. The failure surfaces at create,
      // before a subcomponent exists.
      Preconditions.checkNotNull(fnacAuthorizeViewModel);
      return new FnacAuthorizeViewModelSubcomponentImpl(fnacAppComponentImpl, fnacAuthorizeViewModel);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((FnacAuthorizeViewModel) instance);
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

    @Override
    public void inject(Object instance) {
      inject((FnacAuthorizeViewModel) instance);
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

    public FnacUIModule_ContributeFnacAuthorizeActivity.FnacAuthorizeActivitySubcomponent create(
        FnacAuthorizeActivity fnacAuthorizeActivity) {
      // The null check has the same effect for the activity being injected.
      Preconditions.checkNotNull(fnacAuthorizeActivity);
      return new FnacAuthorizeActivitySubcomponentImpl(fnacAppComponentImpl, fnacAuthorizeActivity);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((FnacAuthorizeActivity) instance);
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

    @Override
    public void inject(Object instance) {
      inject((FnacAuthorizeActivity) instance);
    }
  }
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
  // Injects an EditSubscriptionViewModel with services drawn from the shared app component.
  private static final class EditSubscriptionViewModelSubcomponentImpl implements ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent {
    private final EditSubscriptionViewModelSubcomponentImpl editSubscriptionViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public void inject(EditSubscriptionViewModel editSubscriptionViewModel) {
      // Member injection for this view model is done by injectEditSubscriptionViewModel in the
      // enclosing component. This subcomponent holds no providers of its own.
      injectEditSubscriptionViewModel(editSubscriptionViewModel);
    }

    /**
     * BaseProductViewModel members are set first, then the BaseEditSingleProductViewModel members.
     * Each value is fetched from the parent provider at the moment of injection, not when the
     * subcomponent is built.
     */
    private EditSubscriptionViewModel injectEditSubscriptionViewModel(EditSubscriptionViewModel instance) {
      BaseProductViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      BaseProductViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      return instance;
    }

    /**
     * The model argument is checked by the factory but never stored. This subcomponent keeps only
     * the parent component, so every service it injects comes from that parent's providers.
     */
    private EditSubscriptionViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditSubscriptionViewModel model) {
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

  // This factory is handed out by the app component. It holds only the parent reference and builds
  // one subcomponent per model passed to create.
  private static final class EditSubscriptionViewModelSubcomponentFactory implements ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditSubscriptionViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent create(
        EditSubscriptionViewModel model) {
      // A null model is rejected with a NullPointerException before any subcomponent exists,
      // because the constructor does no check of its own.
      Preconditions.checkNotNull(model);
      // Each call builds a fresh subcomponent and nothing is cached, so every injected model gets
      // its own subcomponent over the same parent.
      return new EditSubscriptionViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditSubscriptionActivitySubcomponentImpl implements ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditSubscriptionActivitySubcomponentImpl editSubscriptionActivitySubcomponentImpl = this;

    /**
     * Navigation-level members are set first, then the subscription screen's own prices service.
     */
    private EditSubscriptionActivity injectEditSubscriptionActivity(EditSubscriptionActivity instance) {
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditSubscriptionActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }

    /**
     * The activity is only needed to satisfy the factory signature. It is not kept, and injection
     * happens only when inject is called.
     */
    private EditSubscriptionActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditSubscriptionActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditSubscriptionActivity activity) {
      injectEditSubscriptionActivity(activity);
    }
  }

  // This factory builds one subcomponent per activity and always shares the same parent component.
  private static final class EditSubscriptionActivitySubcomponentFactory implements ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditSubscriptionActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent create(
        EditSubscriptionActivity activity) {
      // A null activity fails here with a NullPointerException, before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(activity);
      return new EditSubscriptionActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class EditProductViewModelSubcomponentImpl implements ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditProductViewModelSubcomponentImpl editProductViewModelSubcomponentImpl = this;

    /**
     * All six members are set before the model is returned. A provider that throws leaves the
     * model partly injected, since there is no rollback.
     */
    private EditProductViewModel injectEditProductViewModel(EditProductViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }

    private EditProductViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditProductViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditProductViewModel model) {
      injectEditProductViewModel(model);
    }
  }

  // This factory builds one subcomponent per edit model, all backed by the same parent providers.
  private static final class EditProductViewModelSubcomponentFactory implements ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditProductViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent create(
        EditProductViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditProductViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditPrintViewModelSubcomponentImpl implements ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPrintViewModelSubcomponentImpl editPrintViewModelSubcomponentImpl = this;

    /**
     * These are the same six EditProductViewModel members as the plain edit model, followed by one
     * EnhanceEditProductViewModel member. The instance must be accepted by both injectors for this
     * to compile.
     */
    private EditPrintViewModel injectEditPrintViewModel(EditPrintViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      // The face detector comes from a static module method rather than a parent provider, so it
      // is requested again on every injection. Whether that returns a new object depends on that
      // method.
      EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(instance, FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
      return instance;
    }

    private EditPrintViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPrintViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPrintViewModel model) {
      injectEditPrintViewModel(model);
    }
  }

  // This factory builds one subcomponent per print model. The print and poster models also receive
  // the detector, unlike the other edit models.
  private static final class EditPrintViewModelSubcomponentFactory implements ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPrintViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent create(
        EditPrintViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditPrintViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditPrintActivitySubcomponentImpl implements ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPrintActivitySubcomponentImpl editPrintActivitySubcomponentImpl = this;

    /**
     * Only two members are injected. This activity draws nothing from the cart, product or
     * error-tracking services.
     */
    private EditPrintActivity injectEditPrintActivity(EditPrintActivity instance) {
      EditPrintActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditPrintActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }

    private EditPrintActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPrintActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPrintActivity activity) {
      injectEditPrintActivity(activity);
    }
  }

  // This factory builds one subcomponent per print activity.
  private static final class EditPrintActivitySubcomponentFactory implements ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPrintActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent create(
        EditPrintActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditPrintActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class EditPosterViewModelSubcomponentImpl implements ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPosterViewModelSubcomponentImpl editPosterViewModelSubcomponentImpl = this;

    private EditPosterViewModel injectEditPosterViewModel(EditPosterViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      // As with the print model, the detector is requested from the static module method on each
      // injection instead of through a parent provider.
      EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(instance, FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
      return instance;
    }

    private EditPosterViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPosterViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPosterViewModel model) {
      injectEditPosterViewModel(model);
    }
  }

  // This factory builds one subcomponent per poster model.
  private static final class EditPosterViewModelSubcomponentFactory implements ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPosterViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent create(
        EditPosterViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditPosterViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditPosterActivitySubcomponentImpl implements ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPosterActivitySubcomponentImpl editPosterActivitySubcomponentImpl = this;

    /**
     * The grid-layout base member is set first, then the two grid-creator members.
     */
    private EditPosterActivity injectEditPosterActivity(EditPosterActivity instance) {
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }

    private EditPosterActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPosterActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPosterActivity activity) {
      injectEditPosterActivity(activity);
    }
  }

  // This factory builds one subcomponent per poster activity.
  private static final class EditPosterActivitySubcomponentFactory implements ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPosterActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent create(
        EditPosterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditPosterActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class EditPostcardViewModelSubcomponentImpl implements ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPostcardViewModelSubcomponentImpl editPostcardViewModelSubcomponentImpl = this;

    /**
     * These are the same six members as the plain edit model. Unlike the print and poster models,
     * no face detector is injected here.
     */
    private EditPostcardViewModel injectEditPostcardViewModel(EditPostcardViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }

    private EditPostcardViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPostcardViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPostcardViewModel model) {
      injectEditPostcardViewModel(model);
    }
  }

  // This factory builds one subcomponent per postcard model.
  private static final class EditPostcardViewModelSubcomponentFactory implements ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPostcardViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent create(
        EditPostcardViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditPostcardViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }
    /**
     * Sets the pattern color service on an EditPostcardViewFragment. The fragment passed to the
     * constructor is not stored; only inject() touches a target, and it uses whatever instance it
     * is given.
     */
    private static final class EditPostcardViewFragmentSubcomponentImpl
            implements FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent {

    private final EditPostcardViewFragmentSubcomponentImpl editPostcardViewFragmentSubcomponentImpl = this;

    /**
     * The fragment is not stored. Only the parent component reference survives construction.
     */
    private EditPostcardViewFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPostcardViewFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }
        private final FnacAppComponentImpl fnacAppComponentImpl;

        @Override
        public void inject(EditPostcardViewFragment fragment) {
            // The helper's return value is dropped, so the caller's fragment is filled in place.
            injectEditPostcardViewFragment(fragment);
        }

        private EditPostcardViewFragment injectEditPostcardViewFragment(EditPostcardViewFragment instance
        ) {
            // Each injection calls get() again. Whether two fragments share one service depends on
            // how patternColorConfigServiceProvider is bound, not on this class.
            EditPostcardViewFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates postcard fragment subcomponents from the parent component captured here. The
     * fragment argument only passes the null check.
     */
    private static final class EditPostcardViewFragmentSubcomponentFactory
            implements FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPostcardViewFragmentSubcomponentFactory(
                FnacAppComponentImpl fnacAppComponentImpl
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent create(EditPostcardViewFragment fragment) {
            // A null fragment throws NullPointerException here, when the subcomponent is created,
            // rather than later during injection.
            Preconditions.checkNotNull(fragment);
            return new EditPostcardViewFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
        }
    }

    /**
     * Fills an EditPhotostripsViewModel with the six edit-product services. Unlike the photobook
     * and LalaBox view models, it gets no face detector. Unlike the photobook one, it also gets no
     * pattern color service.
     */
    private static final class EditPhotostripsViewModelSubcomponentImpl
            implements ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent {
        private final EditPhotostripsViewModelSubcomponentImpl
                editPhotostripsViewModelSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotostripsViewModelSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotostripsViewModel model
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotostripsViewModel model) {
            injectEditPhotostripsViewModel(model);
        }

        private EditPhotostripsViewModel injectEditPhotostripsViewModel(
                EditPhotostripsViewModel instance) {
            // These six calls go through EditProductViewModel_MembersInjector and repeat in the
            // same order for the photobook and LalaBox view models. A service added to that
            // injector is set only where a matching call is added in all three places.
            EditProductViewModel_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditProductViewModel_MembersInjector.injectCartService(
                    instance,
                    fnacAppComponentImpl.cartServiceProvider.get());
            EditProductViewModel_MembersInjector.injectProductService(
                    instance,
                    fnacAppComponentImpl.productServiceProvider.get());
            EditProductViewModel_MembersInjector.injectErrorTracker(
                    instance,
                    fnacAppComponentImpl.provideErrorTrackerProvider.get());
            EditProductViewModel_MembersInjector.injectProductEditService(
                    instance,
                    fnacAppComponentImpl.productEditServiceProvider.get());
            EditProductViewModel_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates photostrips view model subcomponents. The model is checked, then passed to a
     * constructor that does not keep it.
     */
    private static final class EditPhotostripsViewModelSubcomponentFactory
            implements ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotostripsViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent create(EditPhotostripsViewModel model) {
            // Rejects a null model at creation time with NullPointerException.
            Preconditions.checkNotNull(model);
            return new EditPhotostripsViewModelSubcomponentImpl(fnacAppComponentImpl, model);
        }
    }

    /**
     * Sets the properties and pattern color services on an EditPhotostripsActivity through its own
     * injector.
     */
    private static final class EditPhotostripsActivitySubcomponentImpl
            implements ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent {
        private final EditPhotostripsActivitySubcomponentImpl
                editPhotostripsActivitySubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotostripsActivitySubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotostripsActivity activity
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotostripsActivity activity) {
            injectEditPhotostripsActivity(activity);
        }

        private EditPhotostripsActivity injectEditPhotostripsActivity(
                EditPhotostripsActivity instance) {
            // Every get() here runs per injection, so a recreated activity asks both providers
            // again.
            EditPhotostripsActivity_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditPhotostripsActivity_MembersInjector.injectPatternColorConfigService(
                    instance,
                    fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates photostrips activity subcomponents bound to the captured parent component.
     */
    private static final class EditPhotostripsActivitySubcomponentFactory
            implements ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotostripsActivitySubcomponentFactory(
                FnacAppComponentImpl fnacAppComponentImpl
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent create(EditPhotostripsActivity activity) {
            // Fails fast with NullPointerException on a null activity.
            Preconditions.checkNotNull(activity);
            return new EditPhotostripsActivitySubcomponentImpl(fnacAppComponentImpl, activity);
        }
    }

    /**
     * Fills an EditPhotobookViewModel in three layers. The shared edit-product services come
     * first, then the face detector through EnhanceEditProductViewModel_MembersInjector, then the
     * photobook-only pattern color service.
     */
    private static final class EditPhotobookViewModelSubcomponentImpl
            implements ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent {
        private final EditPhotobookViewModelSubcomponentImpl
                editPhotobookViewModelSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookViewModelSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotobookViewModel model
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotobookViewModel model) {
            injectEditPhotobookViewModel(model);
        }

        private EditPhotobookViewModel injectEditPhotobookViewModel(EditPhotobookViewModel instance
        ) {
            EditProductViewModel_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditProductViewModel_MembersInjector.injectCartService(
                    instance,
                    fnacAppComponentImpl.cartServiceProvider.get());
            EditProductViewModel_MembersInjector.injectProductService(
                    instance,
                    fnacAppComponentImpl.productServiceProvider.get());
            EditProductViewModel_MembersInjector.injectErrorTracker(
                    instance,
                    fnacAppComponentImpl.provideErrorTrackerProvider.get());
            EditProductViewModel_MembersInjector.injectProductEditService(
                    instance,
                    fnacAppComponentImpl.productEditServiceProvider.get());
            EditProductViewModel_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            // The face detector comes from a static FnacConfigModule factory call, not from one of
            // the parent component's providers. Each injection calls provideDetectProvider()
            // afresh, and nothing in this class caches its result.
            EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(
                    instance,
                    FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
            // Only the photobook view model gets this service; the LalaBox and photostrips view
            // models share the earlier calls but not this one.
            EditPhotobookViewModel_MembersInjector.injectPatternColorConfigService(
                    instance,
                    fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates photobook view model subcomponents from the captured parent component.
     */
    private static final class EditPhotobookViewModelSubcomponentFactory
            implements ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent create(EditPhotobookViewModel model) {
            // A null model throws here instead of reaching the injectors.
            Preconditions.checkNotNull(model);
            return new EditPhotobookViewModelSubcomponentImpl(fnacAppComponentImpl, model);
        }
    }

    /**
     * Sets only the layout config service on an EditPhotobookGlobalFragment.
     */
    private static final class EditPhotobookGlobalFragmentSubcomponentImpl
            implements FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent {
        private final EditPhotobookGlobalFragmentSubcomponentImpl
                editPhotobookGlobalFragmentSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookGlobalFragmentSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotobookGlobalFragment fragment
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotobookGlobalFragment fragment) {
            injectEditPhotobookGlobalFragment(fragment);
        }

        private EditPhotobookGlobalFragment injectEditPhotobookGlobalFragment(
                EditPhotobookGlobalFragment instance) {
            // The provider is queried per injection, so each new fragment instance triggers its
            // own get().
            EditPhotobookGlobalFragment_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates global fragment subcomponents bound to the captured parent component.
     */
    private static final class EditPhotobookGlobalFragmentSubcomponentFactory
            implements FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookGlobalFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent create(EditPhotobookGlobalFragment fragment) {
            // Fails with NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new EditPhotobookGlobalFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
        }
    }

    /**
     * Fills an EditPhotobookCreatorFragment: one service through the base tab fragment injector,
     * then two of its own.
     */
    private static final class EditPhotobookCreatorFragmentSubcomponentImpl
            implements FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent {
        private final EditPhotobookCreatorFragmentSubcomponentImpl
                editPhotobookCreatorFragmentSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookCreatorFragmentSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotobookCreatorFragment fragment
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotobookCreatorFragment fragment) {
            injectEditPhotobookCreatorFragment(fragment);
        }

        private EditPhotobookCreatorFragment injectEditPhotobookCreatorFragment(
                EditPhotobookCreatorFragment instance) {
            // The properties service is set through BaseEditCreatorTabFragment_MembersInjector.
            // Other tab fragments that use that injector receive the same field the same way.
            BaseEditCreatorTabFragment_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            // The pattern color and layout config services are set through the creator fragment's
            // own injector after the base field.
            EditPhotobookCreatorFragment_MembersInjector.injectPatternColorConfigService(
                    instance,
                    fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            EditPhotobookCreatorFragment_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates creator fragment subcomponents from the captured parent component.
     */
    private static final class EditPhotobookCreatorFragmentSubcomponentFactory
            implements FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookCreatorFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent create(EditPhotobookCreatorFragment fragment) {
            // A null fragment is rejected at creation.
            Preconditions.checkNotNull(fragment);
            return new EditPhotobookCreatorFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
        }
    }

    /**
     * Sets only the properties service on an EditPhotobookActivity; it receives no pattern color
     * service, unlike the photostrips and magnet activities.
     */
    private static final class EditPhotobookActivitySubcomponentImpl
            implements ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent {
        private final EditPhotobookActivitySubcomponentImpl
                editPhotobookActivitySubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookActivitySubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotobookActivity activity
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotobookActivity activity) {
            injectEditPhotobookActivity(activity);
        }

        private EditPhotobookActivity injectEditPhotobookActivity(EditPhotobookActivity instance) {
            EditPhotobookActivity_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates photobook activity subcomponents bound to the captured parent component.
     */
    private static final class EditPhotobookActivitySubcomponentFactory
            implements ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent create(EditPhotobookActivity activity) {
            // Throws NullPointerException on a null activity before any subcomponent exists.
            Preconditions.checkNotNull(activity);
            return new EditPhotobookActivitySubcomponentImpl(fnacAppComponentImpl, activity);
        }
    }

    /**
     * Fills an EditMagnetActivity entirely through EditPrintActivity_MembersInjector. The magnet
     * screen therefore receives exactly the properties and pattern color fields that the print
     * activity's injector sets.
     */
    private static final class EditMagnetActivitySubcomponentImpl
            implements ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent {
        private final EditMagnetActivitySubcomponentImpl
                editMagnetActivitySubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditMagnetActivitySubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditMagnetActivity activity
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditMagnetActivity activity) {
            injectEditMagnetActivity(activity);
        }

        private EditMagnetActivity injectEditMagnetActivity(EditMagnetActivity instance) {
            // Changing what EditPrintActivity_MembersInjector sets changes the magnet activity
            // too, since it has no injector call of its own here.
            EditPrintActivity_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditPrintActivity_MembersInjector.injectPatternColorConfigService(
                    instance,
                    fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates magnet activity subcomponents from the captured parent component.
     */
    private static final class EditMagnetActivitySubcomponentFactory
            implements ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditMagnetActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent create(EditMagnetActivity activity) {
            // A null activity fails here rather than inside injection.
            Preconditions.checkNotNull(activity);
            return new EditMagnetActivitySubcomponentImpl(fnacAppComponentImpl, activity);
        }
    }

    /**
     * Fills an EditLalaBoxViewModel with the six edit-product services and the face detector, but
     * not the pattern color service that the photobook view model adds.
     */
    private static final class EditLalaBoxViewModelSubcomponentImpl
            implements ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent {
        private final EditLalaBoxViewModelSubcomponentImpl
                editLalaBoxViewModelSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditLalaBoxViewModelSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl, EditLalaBoxViewModel model) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        public void inject(EditLalaBoxViewModel model) {
            injectEditLalaBoxViewModel(model);
        }

        private EditLalaBoxViewModel injectEditLalaBoxViewModel(EditLalaBoxViewModel instance) {
            EditProductViewModel_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditProductViewModel_MembersInjector.injectCartService(
                    instance,
                    fnacAppComponentImpl.cartServiceProvider.get());
            EditProductViewModel_MembersInjector.injectProductService(
                    instance,
                    fnacAppComponentImpl.productServiceProvider.get());
            EditProductViewModel_MembersInjector.injectErrorTracker(
                    instance,
                    fnacAppComponentImpl.provideErrorTrackerProvider.get());
            EditProductViewModel_MembersInjector.injectProductEditService(
                    instance,
                    fnacAppComponentImpl.productEditServiceProvider.get());
            EditProductViewModel_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            // The detector is obtained by a direct static call on every injection, as in the
            // photobook view model, not through a parent component provider.
            EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(
                    instance,
                    FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
            return instance;
        }

    @Override
    public void inject(Object instance) {
      inject((EditLalaBoxViewModel) instance);
    }
  }

    /**
     * Creates LalaBox view model subcomponents bound to the captured parent component.
     */
    private static final class EditLalaBoxViewModelSubcomponentFactory
            implements ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * Keeps the parent component so every subcomponent created here reads the same providers.
     */
    private EditLalaBoxViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      // The untyped entry point casts first. An instance of another type fails here with
      // ClassCastException. Null passes the cast and is rejected by checkNotNull in the typed
      // overload.
      return create((EditLalaBoxViewModel) instance);
    }

    public ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent create(
        EditLalaBoxViewModel model) {
      // A null model throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(model);
      return new EditLalaBoxViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
    }

  /**
   * Builds the injector for one EditLalaBoxActivity, bound to the parent component it was given.
   */
  private static final class EditLalaBoxActivitySubcomponentFactory implements ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditLalaBoxActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent create(
        EditLalaBoxActivity activity) {
      // A null activity throws NullPointerException here, so a subcomponent is never built for
      // null.
      Preconditions.checkNotNull(activity);
      return new EditLalaBoxActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets the fields of an EditLalaBoxActivity from the parent component's providers.
   */
  private static final class EditLalaBoxActivitySubcomponentImpl implements ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent {
    private final EditLalaBoxActivitySubcomponentImpl editLalaBoxActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditLalaBoxActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditLalaBoxActivity activity) {

      // Only the parent component is stored. Dependencies are read from it on each inject call.
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(EditLalaBoxActivity activity) {
      injectEditLalaBoxActivity(activity);
    }

    /**
     * Sets the fields and returns the same instance it was given. The inject overload above
     * ignores the return value.
     */
    private EditLalaBoxActivity injectEditLalaBoxActivity(EditLalaBoxActivity instance) {
      // Each provider's get() runs here, at injection time, not when the subcomponent is built.
      // The instance receives whatever the provider returns at that moment. Only the two fields
      // set through EditPrintActivity_MembersInjector are filled.
      EditPrintActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditPrintActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class EditGreetingCardActivitySubcomponentFactory implements ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGreetingCardActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent create(
        EditGreetingCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditGreetingCardActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets the fields of an EditGreetingCardActivity from the parent component's providers.
   */
  private static final class EditGreetingCardActivitySubcomponentImpl implements ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent {
    private final EditGreetingCardActivitySubcomponentImpl editGreetingCardActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGreetingCardActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditGreetingCardActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(EditGreetingCardActivity activity) {
      injectEditGreetingCardActivity(activity);
    }

    private EditGreetingCardActivity injectEditGreetingCardActivity(
        EditGreetingCardActivity instance) {
      // For greeting card activities only the properties service is set. The framed print activity
      // also receives a pattern color config service and an error tracker.
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class EditGiftCardActivitySubcomponentFactory implements ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGiftCardActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent create(
        EditGiftCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditGiftCardActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets the fields of an EditGiftCardActivity, covering both navigation and gift card fields.
   */
  private static final class EditGiftCardActivitySubcomponentImpl implements ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent {
    private final EditGiftCardActivitySubcomponentImpl editGiftCardActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGiftCardActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditGiftCardActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(EditGiftCardActivity activity) {
      injectEditGiftCardActivity(activity);
    }

    /**
     * Four providers are read here, one get() per field.
     */
    private EditGiftCardActivity injectEditGiftCardActivity(EditGiftCardActivity instance) {
      // The two navigation fields are set before the two gift card fields. All four are set by the
      // time inject returns, and none before.
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditGiftCardActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      EditGiftCardActivity_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      return instance;
    }
  }

  private static final class EditFramedPrintActivitySubcomponentFactory implements ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditFramedPrintActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent create(
        EditFramedPrintActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditFramedPrintActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets the fields of an EditFramedPrintActivity from the parent component's providers.
   */
  private static final class EditFramedPrintActivitySubcomponentImpl implements ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent {
    private final EditFramedPrintActivitySubcomponentImpl editFramedPrintActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditFramedPrintActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditFramedPrintActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(EditFramedPrintActivity activity) {
      injectEditFramedPrintActivity(activity);
    }

    private EditFramedPrintActivity injectEditFramedPrintActivity(
        EditFramedPrintActivity instance) {
      // The properties service is set through the grid layout injector and the other two through
      // the grid creator injector. Each injector sets only the fields it handles.
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  private static final class EditGreetingCardViewModelSubcomponentFactory implements ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGreetingCardViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditGreetingCardViewModel) instance);
    }

    public ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent create(
        EditGreetingCardViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditGreetingCardViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the fields of an EditGreetingCardViewModel from the parent component's providers.
   */
  private static final class EditGreetingCardViewModelSubcomponentImpl implements ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent {
    private final EditGreetingCardViewModelSubcomponentImpl editGreetingCardViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGreetingCardViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, EditGreetingCardViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditGreetingCardViewModel) instance);
    }

    public void inject(EditGreetingCardViewModel model) {
      injectEditGreetingCardViewModel(model);
    }

    private EditGreetingCardViewModel injectEditGreetingCardViewModel(
        EditGreetingCardViewModel instance) {
      // The canvas and framed print view models get the same six
      // EditProductViewModel_MembersInjector calls. Adding or dropping one of these fields means
      // changing all three methods together.
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class EditGiftCardViewModelSubcomponentFactory implements ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGiftCardViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditGiftCardViewModel) instance);
    }

    public ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent create(
        EditGiftCardViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditGiftCardViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the fields of an EditGiftCardViewModel from the parent component's providers.
   */
  private static final class EditGiftCardViewModelSubcomponentImpl implements ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent {
    private final EditGiftCardViewModelSubcomponentImpl editGiftCardViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGiftCardViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, EditGiftCardViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditGiftCardViewModel) instance);
    }

    public void inject(EditGiftCardViewModel model) {
      injectEditGiftCardViewModel(model);
    }

    private EditGiftCardViewModel injectEditGiftCardViewModel(EditGiftCardViewModel instance) {
      // This view model is filled through two injector families, three fields each. It does not
      // use the EditProductViewModel_MembersInjector set that the canvas, framed print and
      // greeting card view models share.
      BaseProductViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      BaseProductViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EditCanvasViewModel injectors, bound to the parent component it was given.
   */
  private static final class EditCanvasViewModelSubcomponentFactory implements ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCanvasViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditCanvasViewModel) instance);
    }

    public ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent create(EditCanvasViewModel model) {
      // Preconditions.checkNotNull throws NullPointerException on null. A missing view model
      // therefore fails here, before any subcomponent exists.
      Preconditions.checkNotNull(model);
      return new EditCanvasViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the fields of an EditCanvasViewModel with the same six services as the greeting card and
   * framed print view models.
   */
  private static final class EditCanvasViewModelSubcomponentImpl implements ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent {
    private final EditCanvasViewModelSubcomponentImpl editCanvasViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCanvasViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditCanvasViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditCanvasViewModel) instance);
    }

    public void inject(EditCanvasViewModel model) {
      injectEditCanvasViewModel(model);
    }

    private EditCanvasViewModel injectEditCanvasViewModel(EditCanvasViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builds the injector for one EditFramedPrintViewModel, bound to the parent component it was
   * given.
   */
  private static final class EditFramedPrintViewModelSubcomponentFactory implements ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditFramedPrintViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditFramedPrintViewModel) instance);
    }

    public ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent create(
        EditFramedPrintViewModel model) {
      // A null model throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(model);
      return new EditFramedPrintViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the fields of an EditFramedPrintViewModel from the parent component's providers.
   */
  private static final class EditFramedPrintViewModelSubcomponentImpl implements ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent {
    private final EditFramedPrintViewModelSubcomponentImpl editFramedPrintViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditFramedPrintViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, EditFramedPrintViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditFramedPrintViewModel) instance);
    }

    public void inject(EditFramedPrintViewModel model) {
      injectEditFramedPrintViewModel(model);
    }

    /**
     * Returns the instance it was given after setting its six fields.
     */
    private EditFramedPrintViewModel injectEditFramedPrintViewModel(
        EditFramedPrintViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builds the canvas activity subcomponent. The activity must be non-null.
   */
  private static final class EditCanvasActivitySubcomponentFactory implements ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCanvasActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent create(EditCanvasActivity activity) {
      // A null activity fails here with NullPointerException, not later during injection.
      Preconditions.checkNotNull(activity);
      return new EditCanvasActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Builds the calendar creator fragment subcomponent. The fragment must be non-null.
   */
  private static final class EditCalendarCreatorFragmentSubcomponentFactory implements FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCalendarCreatorFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent create(EditCalendarCreatorFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new EditCalendarCreatorFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Builds the calendar activity subcomponent. The activity must be non-null.
   */
  private static final class EditCalendarActivitySubcomponentFactory implements ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCalendarActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent create(EditCalendarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditCalendarActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Builds the calendar view model subcomponent. The view model must be non-null.
   */
  private static final class EditCalendarViewModelSubcomponentFactory implements ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCalendarViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent create(EditCalendarViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditCalendarViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditCalendarViewModel) instance);
    }
  }

  /**
   * Builds the aluminium print activity subcomponent. The activity must be non-null.
   */
  private static final class EditAluminiumPrintActivitySubcomponentFactory implements ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditAluminiumPrintActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent create(EditAluminiumPrintActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditAluminiumPrintActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Builds the aluminium print view model subcomponent. The view model must be non-null.
   */
  private static final class EditAluminiumPrintViewModelSubcomponentFactory implements ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditAluminiumPrintViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent create(EditAluminiumPrintViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditAluminiumPrintViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditAluminiumPrintViewModel) instance);
    }
  }

  /**
   * Builds the address view model subcomponent. The view model must be non-null.
   */
  private static final class EditAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditAddressViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent create(EditAddressViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditAddressViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditAddressViewModel) instance);
    }
  }

  /**
   * Builds the address fragment subcomponent. The fragment must be non-null.
   */
  private static final class EditAddressFragmentSubcomponentFactory implements FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditAddressFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent create(EditAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditAddressFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Per-activity subcomponent for the canvas editor. Every binding it hands out comes from the
   * parent component's providers.
   */
  private static final class EditCanvasActivitySubcomponentImpl implements ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditCanvasActivitySubcomponentImpl editCanvasActivitySubcomponentImpl = this;

    private EditCanvasActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, EditCanvasActivity activity) {

      // Only the parent component is kept. The instance to fill is passed again to inject().
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditCanvasActivity activity) {
      // The returned instance is dropped. Injection writes into the given object in place, so the
      // caller keeps using its own reference.
      injectEditCanvasActivity(activity);
    }

    private EditCanvasActivity injectEditCanvasActivity(EditCanvasActivity instance) {
      // Members are set in the order shown, with the grid layout base's field first. Each
      // provider's get() runs at injection time, not when the subcomponent is built.
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      // Canvas members are split by the class that declares them. The properties service goes
      // through the grid layout base injector, while pattern colors and the error tracker go
      // through the grid creator base injector. If the activity's class hierarchy changes, each
      // call must move to the injector of the class that now declares the member.
      BaseEditGridCreatorProductActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());

      // Returns the same object it received, with its members now set.
      return instance;
    }
  }

  /**
   * Subcomponent that fills a calendar creator fragment from three parent services.
   */
  private static final class EditCalendarCreatorFragmentSubcomponentImpl implements FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditCalendarCreatorFragmentSubcomponentImpl editCalendarCreatorFragmentSubcomponentImpl = this;

    private EditCalendarCreatorFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditCalendarCreatorFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditCalendarCreatorFragment fragment) {
      injectEditCalendarCreatorFragment(fragment);
    }

    private EditCalendarCreatorFragment injectEditCalendarCreatorFragment(EditCalendarCreatorFragment instance) {
      BaseEditCreatorTabFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      // The calendar creator fragment takes the properties service from the creator tab base. The
      // pattern color and layout config services come from the fragment's own injector.
      EditCalendarCreatorFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      EditCalendarCreatorFragment_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills a calendar activity with only the properties service.
   */
  private static final class EditCalendarActivitySubcomponentImpl implements ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditCalendarActivitySubcomponentImpl editCalendarActivitySubcomponentImpl = this;

    private EditCalendarActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditCalendarActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditCalendarActivity activity) {
      injectEditCalendarActivity(activity);
    }

    private EditCalendarActivity injectEditCalendarActivity(EditCalendarActivity instance) {
      // The calendar activity gets its properties service through its own injector, not through
      // the grid layout base used by the canvas and aluminium print activities.
      EditCalendarActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills a calendar view model with the shared edit product members plus the
   * public config API.
   */
  private static final class EditCalendarViewModelSubcomponentImpl implements ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditCalendarViewModelSubcomponentImpl editCalendarViewModelSubcomponentImpl = this;

    private EditCalendarViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditCalendarViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    public void inject(EditCalendarViewModel model) {
      injectEditCalendarViewModel(model);
    }

    private EditCalendarViewModel injectEditCalendarViewModel(EditCalendarViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      // The calendar view model receives the same six members as the aluminium print view model.
      // The public config API is added last through its own injector. Adding a member to
      // EditProductViewModel means adding the call to both view model subcomponents.
      EditCalendarViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());

      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((EditCalendarViewModel) instance);
    }
  }

  private static final class EditAluminiumPrintActivitySubcomponentImpl implements ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditAluminiumPrintActivitySubcomponentImpl editAluminiumPrintActivitySubcomponentImpl = this;

    private EditAluminiumPrintActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditAluminiumPrintActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditAluminiumPrintActivity activity) {
      injectEditAluminiumPrintActivity(activity);
    }

    private EditAluminiumPrintActivity injectEditAluminiumPrintActivity(EditAluminiumPrintActivity instance) {
      // The aluminium print activity only gets the properties service. The canvas activity also
      // gets pattern colors and an error tracker through the creator base.
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills an aluminium print view model with the shared edit product members.
   */
  private static final class EditAluminiumPrintViewModelSubcomponentImpl implements ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditAluminiumPrintViewModelSubcomponentImpl editAluminiumPrintViewModelSubcomponentImpl = this;

    private EditAluminiumPrintViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditAluminiumPrintViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    public void inject(EditAluminiumPrintViewModel model) {
      injectEditAluminiumPrintViewModel(model);
    }

    private EditAluminiumPrintViewModel injectEditAluminiumPrintViewModel(EditAluminiumPrintViewModel instance) {
      // These six calls are the full set shared by edit product view models. This one receives
      // nothing beyond that set.
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());

      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((EditAluminiumPrintViewModel) instance);
    }
  }

  /**
   * Subcomponent that fills an address view model with the address service only.
   */
  private static final class EditAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditAddressViewModelSubcomponentImpl editAddressViewModelSubcomponentImpl = this;

    private EditAddressViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditAddressViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    public void inject(EditAddressViewModel model) {
      injectEditAddressViewModel(model);
    }

    private EditAddressViewModel injectEditAddressViewModel(EditAddressViewModel instance) {
      EditAddressViewModel_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());

      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((EditAddressViewModel) instance);
    }
  }

  /**
   * Subcomponent that fills an address fragment with the properties and country config services.
   */
  private static final class EditAddressFragmentSubcomponentImpl implements FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditAddressFragmentSubcomponentImpl editAddressFragmentSubcomponentImpl = this;

    private EditAddressFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditAddressFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditAddressFragment fragment) {
      injectEditAddressFragment(fragment);
    }

    private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
      // The properties service is set before the country config service.
      EditAddressFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditAddressFragment_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills a delete account view model with the protected API only.
   */
  private static final class DeleteAccountViewModelSubcomponentImpl implements ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final DeleteAccountViewModelSubcomponentImpl deleteAccountViewModelSubcomponentImpl = this;

    private DeleteAccountViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        DeleteAccountViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    public void inject(DeleteAccountViewModel model) {
      injectDeleteAccountViewModel(model);
    }

    private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
      // The protected API is the view model's only injected member.
      DeleteAccountViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());

      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((DeleteAccountViewModel) instance);
    }
  }

  /**
   * Builds the subcomponent for one DeleteAccountViewModel. Each create call returns a new
   * implementation that is tied to the given component.
   */
  private static final class DeleteAccountViewModelSubcomponentFactory implements ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent create(
        DeleteAccountViewModel model) {
      // A null target fails here with a NullPointerException, before any subcomponent is built,
      // rather than later inside inject.
      Preconditions.checkNotNull(model);
      return new DeleteAccountViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((DeleteAccountViewModel) instance);
    }
  }

  /**
   * Rejects a null model and returns a new DeleteAccountConfirmationViewModelSubcomponentImpl
   * bound to the shared app component.
   */
  private static final class DeleteAccountConfirmationViewModelSubcomponentFactory implements ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountConfirmationViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent create(
        DeleteAccountConfirmationViewModel model) {
      Preconditions.checkNotNull(model);
      return new DeleteAccountConfirmationViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((DeleteAccountConfirmationViewModel) instance);
    }
  }

  /**
   * Injects DeleteAccountConfirmationViewModel fields from app component providers. The model
   * passed to the constructor is not stored, so one subcomponent can inject any instance handed to
   * inject.
   */
  private static final class DeleteAccountConfirmationViewModelSubcomponentImpl implements ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent {
    private final DeleteAccountConfirmationViewModelSubcomponentImpl deleteAccountConfirmationViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountConfirmationViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl,
        DeleteAccountConfirmationViewModel deleteAccountConfirmationViewModelParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * Fields are assigned only when this runs. The view model cannot read its protected API or
     * user service earlier, for example in its own constructor.
     */
    public void inject(DeleteAccountConfirmationViewModel model) {
      injectDeleteAccountConfirmationViewModel(model);
    }

    /**
     * Each get call asks the app component provider at injection time. Whether two targets share
     * an instance depends on that provider's scope, not on this class.
     */
    private DeleteAccountConfirmationViewModel injectDeleteAccountConfirmationViewModel(
        DeleteAccountConfirmationViewModel instance) {
      // Assignments run in the order written. The protected API provider is queried before the
      // user service provider.
      DeleteAccountConfirmationViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      DeleteAccountConfirmationViewModel_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((DeleteAccountConfirmationViewModel) instance);
    }
  }

  /**
   * Rejects a null activity and otherwise wraps the shared app component in a fresh
   * DeleteAccountConfirmationActivitySubcomponentImpl.
   */
  private static final class DeleteAccountConfirmationActivitySubcomponentFactory implements ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountConfirmationActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent create(
        DeleteAccountConfirmationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeleteAccountConfirmationActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Gives DeleteAccountConfirmationActivity only its properties service. Nothing else is injected
   * into that activity by this subcomponent.
   */
  private static final class DeleteAccountConfirmationActivitySubcomponentImpl implements ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent {
    private final DeleteAccountConfirmationActivitySubcomponentImpl deleteAccountConfirmationActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountConfirmationActivitySubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl,
        DeleteAccountConfirmationActivity deleteAccountConfirmationActivityParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(DeleteAccountConfirmationActivity activity) {
      injectDeleteAccountConfirmationActivity(activity);
    }

    /**
     * Returns the same instance it was given. The public inject discards that result, so callers
     * rely only on the side effect.
     */
    private DeleteAccountConfirmationActivity injectDeleteAccountConfirmationActivity(
        DeleteAccountConfirmationActivity instance) {
      DeleteAccountConfirmationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity and wraps the shared app component in a new
   * DeepLinkActivitySubcomponentImpl.
   */
  private static final class DeepLinkActivitySubcomponentFactory implements ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeepLinkActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent create(
        DeepLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Injects DeepLinkActivity with the properties service alone. The activity argument to the
   * constructor is not retained.
   */
  private static final class DeepLinkActivitySubcomponentImpl implements ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent {
    private final DeepLinkActivitySubcomponentImpl deepLinkActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeepLinkActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        DeepLinkActivity deepLinkActivityParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DeepLinkActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity and returns a new CreditsInfoActivitySubcomponentImpl over the shared
   * app component.
   */
  private static final class CreditsInfoActivitySubcomponentFactory implements ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CreditsInfoActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent create(
        CreditsInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreditsInfoActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Injects CreditsInfoActivity with the properties and prices services. Both are read from app
   * component providers at the moment inject is called.
   */
  private static final class CreditsInfoActivitySubcomponentImpl implements ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent {
    private final CreditsInfoActivitySubcomponentImpl creditsInfoActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CreditsInfoActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CreditsInfoActivity creditsInfoActivityParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CreditsInfoActivity activity) {
      injectCreditsInfoActivity(activity);
    }

    /**
     * The properties service is set before the prices service. Neither assignment depends on the
     * other having happened.
     */
    private CreditsInfoActivity injectCreditsInfoActivity(CreditsInfoActivity instance) {
      CreditsInfoActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      CreditsInfoActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null view model and returns a new ContactUsFormViewModelSubcomponentImpl for the
   * shared app component.
   */
  private static final class ContactUsFormViewModelSubcomponentFactory implements ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ContactUsFormViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent create(
        ContactUsFormViewModel model) {
      Preconditions.checkNotNull(model);
      return new ContactUsFormViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((ContactUsFormViewModel) instance);
    }
  }

  /**
   * Injects ContactUsFormViewModel. It mixes a static value with a provider-backed public API.
   */
  private static final class ContactUsFormViewModelSubcomponentImpl implements ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent {
    private final ContactUsFormViewModelSubcomponentImpl contactUsFormViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ContactUsFormViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ContactUsFormViewModel contactUsFormViewModelParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(ContactUsFormViewModel model) {
      injectContactUsFormViewModel(model);
    }

    private ContactUsFormViewModel injectContactUsFormViewModel(ContactUsFormViewModel instance) {
      // The version name comes from a static factory method, not a component provider. It needs no
      // state from fnacAppComponentImpl.
      ContactUsFormViewModel_MembersInjector.injectAppVersionName(instance, FnacConfigModule_ProvideAppVersionNameFactory.provideAppVersionName());
      // The public API goes through the app component provider, so its lifetime follows that
      // provider rather than this subcomponent.
      ContactUsFormViewModel_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ContactUsFormViewModel) instance);
    }
  }

  /**
   * Rejects a null fragment and binds a new ContactUsFormFragmentSubcomponentImpl to the shared
   * app component.
   */
  private static final class ContactUsFormFragmentSubcomponentFactory implements FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ContactUsFormFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent create(
        ContactUsFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactUsFormFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Injects ContactUsFormFragment with the properties service and the contact support service.
   */
  private static final class ContactUsFormFragmentSubcomponentImpl implements FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent {
    private final ContactUsFormFragmentSubcomponentImpl contactUsFormFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ContactUsFormFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ContactUsFormFragment contactUsFormFragmentParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ContactUsFormFragment fragment) {
      injectContactUsFormFragment(fragment);
    }

    /**
     * Both services must come from the same fnacAppComponentImpl passed in at creation. Mixing
     * components would inject bindings from different graphs.
     */
    private ContactUsFormFragment injectContactUsFormFragment(ContactUsFormFragment instance) {
      ContactUsFormFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      ContactUsFormFragment_MembersInjector.injectContactSupportService(instance, fnacAppComponentImpl.contactSupportServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment before building the relay point subcomponent.
   */
  private static final class ConfigureRelayPointAddressFragmentSubcomponentFactory implements FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ConfigureRelayPointAddressFragmentSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent create(
        ConfigureRelayPointAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfigureRelayPointAddressFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Injects ConfigureRelayPointAddressFragment with the public API, the Here API and the country
   * config service.
   */
  private static final class ConfigureRelayPointAddressFragmentSubcomponentImpl implements FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent {
    private final ConfigureRelayPointAddressFragmentSubcomponentImpl configureRelayPointAddressFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ConfigureRelayPointAddressFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl,
        ConfigureRelayPointAddressFragment configureRelayPointAddressFragmentParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ConfigureRelayPointAddressFragment fragment) {
      injectConfigureRelayPointAddressFragment(fragment);
    }

    /**
     * Three providers are queried in sequence. If one of them throws, the fields after it stay
     * unassigned on the returned fragment.
     */
    private ConfigureRelayPointAddressFragment injectConfigureRelayPointAddressFragment(
        ConfigureRelayPointAddressFragment instance) {
      ConfigureRelayPointAddressFragment_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      ConfigureRelayPointAddressFragment_MembersInjector.injectHereApi(instance, fnacAppComponentImpl.provideHereApiProvider.get());
      ConfigureRelayPointAddressFragment_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity and builds a CommunicationsActivitySubcomponentImpl over the shared
   * app component.
   */
  private static final class CommunicationsActivitySubcomponentFactory implements ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CommunicationsActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent create(
        CommunicationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommunicationsActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Injects CommunicationsActivity with the properties service alone.
   */
  private static final class CommunicationsActivitySubcomponentImpl implements ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent {
    private final CommunicationsActivitySubcomponentImpl communicationsActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CommunicationsActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CommunicationsActivity communicationsActivityParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CommunicationsActivity activity) {
      injectCommunicationsActivity(activity);
    }

    private CommunicationsActivity injectCommunicationsActivity(CommunicationsActivity instance) {
      CommunicationsActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects CheckoutViewModel with nine services, the widest set in this component. Every one is
   * read from fnacAppComponentImpl.
   */
  private static final class CheckoutViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent {
    private final CheckoutViewModelSubcomponentImpl checkoutViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutViewModel checkoutViewModelParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(CheckoutViewModel model) {
      injectCheckoutViewModel(model);
    }

    /**
     * Providers are asked in the listed order, from cart service through properties service. An
     * exception from any get stops the sequence and leaves the later fields unset.
     */
    private CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
      CheckoutViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.uploadServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      // The same provideProtectedApiProvider also feeds DeleteAccountConfirmationViewModel, so
      // both view models get their protected API from one binding.
      CheckoutViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      CheckoutViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      // The prices service binding is shared with CreditsInfoActivity. The country config binding
      // is shared with ConfigureRelayPointAddressFragment.
      CheckoutViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((CheckoutViewModel) instance);
    }
  }
  /**
   * Each factory holds only the app component and builds a fresh subcomponent per create call. All
   * providers used later are read from that shared parent.
   */
  private static final class CheckoutViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent create(CheckoutViewModel model) {
      // A null model fails here with a NullPointerException, before any subcomponent exists. The
      // model is not kept by the subcomponent; inject must be handed the instance again.
      Preconditions.checkNotNull(model);
      return new CheckoutViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((CheckoutViewModel) instance);
    }
  }

  private static final class CheckoutUploadViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutUploadViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent create(CheckoutUploadViewModel model) {
      Preconditions.checkNotNull(model);
      return new CheckoutUploadViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((CheckoutUploadViewModel) instance);
    }
  }

  private static final class CheckoutUploadViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent {
    private final CheckoutUploadViewModelSubcomponentImpl checkoutUploadViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The model argument is not stored. Only the parent component is kept, so one subcomponent can
     * inject any instance of this type passed to inject.
     */
    private CheckoutUploadViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutUploadViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * The returned instance is discarded; injection works purely by side effect on the argument.
     */
    public void inject(CheckoutUploadViewModel model) {
      injectCheckoutUploadViewModel(model);
    }

    /**
     * Members are assigned in call order on an already constructed object. Until inject returns,
     * these fields are still unset, so the model must not touch them from its constructor.
     */
    private CheckoutUploadViewModel injectCheckoutUploadViewModel(
        CheckoutUploadViewModel instance) {
      // Each get() runs at inject time, so the instance receives whatever the app component's
      // provider yields at that moment. Whether that instance is shared depends on how the
      // provider is bound.
      CheckoutUploadViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutUploadViewModel_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutUploadViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((CheckoutUploadViewModel) instance);
    }
  }

  private static final class CheckoutUploadFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutUploadFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent create(CheckoutUploadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckoutUploadFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the upload fragment, which needs only one service from the app component.
   */
  private static final class CheckoutUploadFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent {
    private final CheckoutUploadFragmentSubcomponentImpl checkoutUploadFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutUploadFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutUploadFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutUploadFragment fragment) {
      injectCheckoutUploadFragment(fragment);
    }

    private CheckoutUploadFragment injectCheckoutUploadFragment(CheckoutUploadFragment instance) {
      // Only the member declared on BaseCheckoutUploadFragment is set here. Any field added to
      // CheckoutUploadFragment itself stays unset until a matching injector call is added.
      BaseCheckoutUploadFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class CheckoutSendToViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutSendToViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent create(CheckoutSendToViewModel model) {
      Preconditions.checkNotNull(model);
      return new CheckoutSendToViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((CheckoutSendToViewModel) instance);
    }
  }

  /**
   * Subcomponent for the send-to view model. Like the others, it has no state beyond the parent
   * component.
   */
  private static final class CheckoutSendToViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent {
    private final CheckoutSendToViewModelSubcomponentImpl checkoutSendToViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutSendToViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutSendToViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(CheckoutSendToViewModel model) {
      injectCheckoutSendToViewModel(model);
    }

    /**
     * The send-to view model gets only the checkout service. Other services must be added here and
     * in its members injector together.
     */
    private CheckoutSendToViewModel injectCheckoutSendToViewModel(
        CheckoutSendToViewModel instance) {
      CheckoutSendToViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((CheckoutSendToViewModel) instance);
    }
  }

  private static final class CheckoutSendToFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutSendToFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent create(CheckoutSendToFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckoutSendToFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the send-to fragment, which reads properties, checkout and order services.
   */
  private static final class CheckoutSendToFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent {
    private final CheckoutSendToFragmentSubcomponentImpl checkoutSendToFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutSendToFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutSendToFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutSendToFragment fragment) {
      injectCheckoutSendToFragment(fragment);
    }

    /**
     * The properties service is assigned first, then checkout and order. Any code reading several
     * of them must wait until inject has returned.
     */
    private CheckoutSendToFragment injectCheckoutSendToFragment(CheckoutSendToFragment instance) {
      CheckoutSendToFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      CheckoutSendToFragment_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutSendToFragment_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      return instance;
    }
  }

  private static final class CheckoutPaymentViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutPaymentViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent create(CheckoutPaymentViewModel model) {
      Preconditions.checkNotNull(model);
      return new CheckoutPaymentViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((CheckoutPaymentViewModel) instance);
    }
  }

  /**
   * Subcomponent for the payment view model. It shares the checkout, order and payment providers
   * with the activity and fragments.
   */
  private static final class CheckoutPaymentViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent {
    private final CheckoutPaymentViewModelSubcomponentImpl checkoutPaymentViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutPaymentViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutPaymentViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(CheckoutPaymentViewModel model) {
      injectCheckoutPaymentViewModel(model);
    }

    /**
     * Eight members are filled from the app component. If one provider throws, the members before
     * it stay assigned and the later ones stay unset.
     */
    private CheckoutPaymentViewModel injectCheckoutPaymentViewModel(
        CheckoutPaymentViewModel instance) {
      CheckoutPaymentViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      // The protected API and the Here API come from provide-style bindings rather than service
      // classes. This method does not depend on how they are built.
      CheckoutPaymentViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectHereApi(instance, fnacAppComponentImpl.provideHereApiProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((CheckoutPaymentViewModel) instance);
    }
  }

  private static final class CheckoutPaymentFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutPaymentFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent create(CheckoutPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckoutPaymentFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((CheckoutPaymentFragment) instance);
    }
  }

  /**
   * Subcomponent for the payment fragment, the widest consumer of app services in this class.
   */
  private static final class CheckoutPaymentFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent {
    private final CheckoutPaymentFragmentSubcomponentImpl checkoutPaymentFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutPaymentFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutPaymentFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(CheckoutPaymentFragment fragment) {
      injectCheckoutPaymentFragment(fragment);
    }

    /**
     * Ten members are set, the last from the same pattern-color provider the upload fragment uses.
     * The two fragments read that service through the same app-component provider.
     */
    private CheckoutPaymentFragment injectCheckoutPaymentFragment(CheckoutPaymentFragment instance) {
      CheckoutPaymentFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.uploadServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectGooglePayService(instance, fnacAppComponentImpl.googlePayServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((CheckoutPaymentFragment) instance);
    }
  }

  /**
   * Builds activity subcomponents. A null activity is rejected before construction.
   */
  private static final class CheckoutActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent create(CheckoutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckoutActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for the checkout activity. It keeps the parent component so every inject call
   * reads the current providers.
   */
  private static final class CheckoutActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent {
    private final CheckoutActivitySubcomponentImpl checkoutActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutActivity activity) {
      injectCheckoutActivity(activity);
    }

    /**
     * Seven members are set: one through the base-class injector, one from a static module method,
     * and the rest from app-component providers.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      // The base-class injector runs before the CheckoutActivity ones, so members declared on
      // BaseCheckoutActivity are set before any subclass member. Keep that order if more injectors
      // are added.
      BaseCheckoutActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      // Navigation comes straight from the module's static provide method, not from a provider on
      // the app component. Each inject call asks that method again, and nothing in this class
      // caches the result.
      CheckoutActivity_MembersInjector.injectNavigation(instance, FnacConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      CheckoutActivity_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutActivity_MembersInjector.injectGooglePayService(instance, fnacAppComponentImpl.googlePayServiceProvider.get());
      CheckoutActivity_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.uploadServiceProvider.get());
      CheckoutActivity_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutActivity_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the app component; the model passed to the constructor is not retained.
   */
  private static final class ChangeAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent {
    private final ChangeAddressViewModelSubcomponentImpl changeAddressViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ChangeAddressViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ChangeAddressViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    public void inject(ChangeAddressViewModel model) {
      injectChangeAddressViewModel(model);
    }

    /**
     * Sets only the protected API and the error tracker; no other field of ChangeAddressViewModel
     * is filled here.
     */
    private ChangeAddressViewModel injectChangeAddressViewModel(ChangeAddressViewModel instance) {
      ChangeAddressViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      ChangeAddressViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ChangeAddressViewModel) instance);
    }
  }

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

    public FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent create(BaseProductFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BaseProductFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((BaseProductFragment) instance);
    }
  }

  private static final class BaseProductFragmentSubcomponentImpl implements FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final BaseProductFragmentSubcomponentImpl baseProductFragmentSubcomponentImpl = this;

    private BaseProductFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        BaseProductFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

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

    @Override
    public void inject(Object instance) {
      inject((BaseProductFragment) instance);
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

    public ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent create(CartEditViewModel model) {
      // A null model fails fast with a NullPointerException instead of producing a subcomponent
      // with nothing to inject.
      Preconditions.checkNotNull(model);
      return new CartEditViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((CartEditViewModel) instance);
    }
  }

  private static final class CartEditViewModelSubcomponentImpl implements ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final CartEditViewModelSubcomponentImpl cartEditViewModelSubcomponentImpl = this;

    private CartEditViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CartEditViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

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

    @Override
    public void inject(Object instance) {
      inject((CartEditViewModel) instance);
    }
  }

  private static final class ChangeAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ChangeAddressViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent create(ChangeAddressViewModel model) {
      Preconditions.checkNotNull(model);
      return new ChangeAddressViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((ChangeAddressViewModel) instance);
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

    public ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent create(AutocompleteSearchAddressViewModel model) {
      // Null models are rejected with a NullPointerException before construction.
      Preconditions.checkNotNull(model);
      return new AutocompleteSearchAddressViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((AutocompleteSearchAddressViewModel) instance);
    }
  }

  private static final class AutocompleteSearchAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final AutocompleteSearchAddressViewModelSubcomponentImpl autocompleteSearchAddressViewModelSubcomponentImpl = this;

    private AutocompleteSearchAddressViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, AutocompleteSearchAddressViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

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

    @Override
    public void inject(Object instance) {
      inject((AutocompleteSearchAddressViewModel) instance);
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

    public ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent create(AuthorizeViewModel model) {
      // A null model throws a NullPointerException here.
      Preconditions.checkNotNull(model);
      return new AuthorizeViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((AuthorizeViewModel) instance);
    }
  }

  private static final class AuthorizeViewModelSubcomponentImpl implements ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final AuthorizeViewModelSubcomponentImpl authorizeViewModelSubcomponentImpl = this;

    private AuthorizeViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        AuthorizeViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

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

    @Override
    public void inject(Object instance) {
      inject((AuthorizeViewModel) instance);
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

  /**
   * Injects the authorize-update-profile live data. Holds only the parent component, and every
   * dependency is taken from that component's providers at injection time.
   */
  private static final class AuthorizeUpdateProfileLiveDataSubcomponentImpl implements LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final AuthorizeUpdateProfileLiveDataSubcomponentImpl authorizeUpdateProfileLiveDataSubcomponentImpl = this;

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

    @Override
    public void inject(Object instance) {
      inject((AuthorizeSignUpFragment) instance);
    }
  }

  private static final class AuthorizeSignUpFragmentSubcomponentFactory implements FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeSignUpFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent create(AuthorizeSignUpFragment fragment) {
      // A null fragment is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AuthorizeSignUpFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((AuthorizeSignUpFragment) instance);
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

    public void inject(AuthorizeSignInFragment fragment) {
      injectAuthorizeSignInFragment(fragment);
    }

    private AuthorizeSignInFragment injectAuthorizeSignInFragment(AuthorizeSignInFragment instance) {
      BaseAuthorizeFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((AuthorizeSignInFragment) instance);
    }
  }

  private static final class AuthorizeSignInFragmentSubcomponentFactory implements FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AuthorizeSignInFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent create(AuthorizeSignInFragment fragment) {
      // A null fragment is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AuthorizeSignInFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((AuthorizeSignInFragment) instance);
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

    public void inject(AppUpdateViewModel viewModel) {
      injectAppUpdateViewModel(viewModel);
    }

    private AppUpdateViewModel injectAppUpdateViewModel(AppUpdateViewModel instance) {
      AppUpdateViewModel_MembersInjector.injectUpdateConfigService(instance, fnacAppComponentImpl.updateConfigServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((AppUpdateViewModel) instance);
    }
  }

  private static final class AppUpdateViewModelSubcomponentFactory implements ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private AppUpdateViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent create(AppUpdateViewModel viewModel) {
      // A null view model is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(viewModel);
      return new AppUpdateViewModelSubcomponentImpl(fnacAppComponentImpl, viewModel);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((AppUpdateViewModel) instance);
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

    public void inject(ActivateSubscriptionViewModel viewModel) {
      injectActivateSubscriptionViewModel(viewModel);
    }

    private ActivateSubscriptionViewModel injectActivateSubscriptionViewModel(ActivateSubscriptionViewModel instance) {
      ActivateSubscriptionViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ActivateSubscriptionViewModel) instance);
    }
  }

  private static final class ActivateSubscriptionViewModelSubcomponentFactory implements ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ActivateSubscriptionViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent create(ActivateSubscriptionViewModel viewModel) {
      // A null view model is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(viewModel);
      return new ActivateSubscriptionViewModelSubcomponentImpl(fnacAppComponentImpl, viewModel);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((ActivateSubscriptionViewModel) instance);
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
