package com.dalsadex.injection;

import com.google.common.collect.ImmutableMap;
import com.dalsadex.activity.AddEditAddressActivity;
import com.dalsadex.activity.AuthorizeActivity;
import com.dalsadex.activity.CartEditActivity;
import com.dalsadex.activity.CheckoutActivity;
import com.dalsadex.activity.CommunicationsActivity;
import com.dalsadex.activity.CreditsInfoActivity;
import com.dalsadex.activity.DeepLinkActivity;
import com.dalsadex.activity.DeleteAccountConfirmationActivity;
import com.dalsadex.activity.EditAluminiumPrintActivity;
import com.dalsadex.activity.EditCalendarActivity;
import com.dalsadex.activity.EditCanvasActivity;
import com.dalsadex.activity.EditFramedPrintActivity;
import com.dalsadex.activity.EditGiftCardActivity;
import com.dalsadex.activity.EditGreetingCardActivity;
import com.dalsadex.activity.EditLalaBoxActivity;
import com.dalsadex.activity.EditMagnetActivity;
import com.dalsadex.activity.EditPhotobookActivity;
import com.dalsadex.activity.EditPhotostripsActivity;
import com.dalsadex.activity.EditPosterActivity;
import com.dalsadex.activity.EditPrintActivity;
import com.dalsadex.activity.EditSubscriptionActivity;
import com.dalsadex.activity.FlyerEditActivity;
import com.dalsadex.activity.FnacAuthorizeActivity;
import com.dalsadex.activity.FrameSelectionActivity;
import com.dalsadex.activity.GalleryActivity;
import com.dalsadex.activity.HomeActivity;
import com.dalsadex.activity.KioskCartEditActivity;
import com.dalsadex.activity.KioskCheckoutActivity;
import com.dalsadex.activity.MySubscriptionActivity;
import com.dalsadex.activity.OptionsSelectionActivity;
import com.dalsadex.activity.PhotoCropActivity;
import com.dalsadex.activity.ProductActivity;
import com.dalsadex.activity.ProductCategoryActivity;
import com.dalsadex.activity.RewardStatusActivity;
import com.dalsadex.activity.SelectAddressActivity;
import com.dalsadex.activity.SelectConcernedOrderActivity;
import com.dalsadex.activity.SelectPaymentMethodActivity;
import com.dalsadex.activity.SelectProductFormatActivity;
import com.dalsadex.activity.SettingsActivity;
import com.dalsadex.activity.SplashActivity;
import com.dalsadex.activity.UpsellSelectionActivity;
import com.dalsadex.activity.WalkthroughActivity;
import com.dalsadex.fragment.AuthorizeSignInFragment;
import com.dalsadex.fragment.AuthorizeSignUpFragment;
import com.dalsadex.fragment.BaseProductFragment;
import com.dalsadex.fragment.CheckoutPaymentFragment;
import com.dalsadex.fragment.CheckoutSendToFragment;
import com.dalsadex.fragment.CheckoutUploadFragment;
import com.dalsadex.fragment.ConfigureRelayPointAddressFragment;
import com.dalsadex.fragment.ContactUsFormFragment;
import com.dalsadex.fragment.EditAddressFragment;
import com.dalsadex.fragment.EditCalendarCreatorFragment;
import com.dalsadex.fragment.EditPhotobookCreatorFragment;
import com.dalsadex.fragment.EditPhotobookGlobalFragment;
import com.dalsadex.fragment.EditPostcardViewFragment;
import com.dalsadex.fragment.FnacCheckoutPaymentFragment;
import com.dalsadex.fragment.GalleryDropboxImagesFragment;
import com.dalsadex.fragment.GalleryFacebookImagesFragment;
import com.dalsadex.fragment.GalleryGooglePhotosFragment;
import com.dalsadex.fragment.GalleryGooglePhotosImagesFragment;
import com.dalsadex.fragment.GalleryInstagramImagesFragment;
import com.dalsadex.fragment.GalleryPhoneImagesFragment;
import com.dalsadex.fragment.HomeMainTabFragment;
import com.dalsadex.fragment.HomeProfileTabFragment;
import com.dalsadex.fragment.HomeProjectsTabFragment;
import com.dalsadex.fragment.InstagramLoginDialogFragment;
import com.dalsadex.fragment.KioskCheckoutSummaryFragment;
import com.dalsadex.fragment.KioskCheckoutUploadFragment;
import com.dalsadex.fragment.MyCreditsFragment;
import com.dalsadex.fragment.MyOrdersEmptyFragment;
import com.dalsadex.fragment.MyOrdersFragment;
import com.dalsadex.fragment.OrderCompleteDialogFragment;
import com.dalsadex.fragment.ProductCategoryFragment;
import com.dalsadex.fragment.ProductFragment;
import com.dalsadex.fragment.RateDialogFragment;
import com.dalsadex.fragment.RedeemCreditsFragment;
import com.dalsadex.fragment.ReferralsAvailableFragment;
import com.dalsadex.fragment.ReorderCartFragment;
import com.dalsadex.fragment.SelectProductBorderFragment;
import com.dalsadex.fragment.SelectProductColorFragment;
import com.dalsadex.fragment.SelectProductContentFormatFragment;
import com.dalsadex.fragment.SelectProductPaperTypeFragment;
import com.dalsadex.fragment.SelectPromoDialogFragment;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;
import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.EditAluminiumPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel;
import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel;
import com.dalsadex.lifecycle.viewmodel.EditFramedPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditGiftCardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditGreetingCardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditLalaBoxViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPhotostripsViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPosterViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel;
import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel;
import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel;
import com.dalsadex.lifecycle.viewmodel.FnacAuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeMainTabViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeProjectsTabViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel;
import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import com.dalsadex.lifecycle.viewmodel.RateDialogViewModel;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;
import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;
import com.dalsadex.lifecycle.viewmodel.UpsellViewModel;
import com.dalsadex.service.AuthService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesConfigService;
import com.dalsadex.util.AnalyticsEventHelper;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the component implementation as a private static nested class, so outside code can reach
 * it only through the FnacAppComponent interface it implements.
 */
public final class DaggerFnacAppComponent {

  /**
   * The component implementation holds one provider per injectable class, each yielding that
   * class's subcomponent factory. It then exposes all of them through a single class-keyed map.
   * Each private field below is read only by name inside this class, so renaming a field means
   * renaming its use in the map builder too.
   */
  private static final class FnacAppComponentImpl implements FnacAppComponent {
    /**
     * Every provider field here is a raw dagger.internal.Provider with no type argument, so the
     * compiler does not check which factory type each field yields. Pairing a class key with the
     * wrong provider still compiles, and fails only when that provider is used. The fields are not
     * final, so they can be assigned after construction. Each one must hold a provider before the
     * map method below runs, or the map build rejects the null. The fields are listed
     * alphabetically, while the map inserts them in its own grouping; the two orders are
     * independent.
     */
    private Provider activateSubscriptionViewModelSubcomponentFactoryProvider;

    private Provider addEditAddressActivitySubcomponentFactoryProvider;

    private Provider appUpdateViewModelSubcomponentFactoryProvider;

    private Provider authorizeActivitySubcomponentFactoryProvider;

    /**
     * Sign-in and sign-up are separate fragment classes with separate keys. A lookup for one never
     * finds the other's factory.
     */
    private Provider authorizeSignInFragmentSubcomponentFactoryProvider;

    private Provider authorizeSignUpFragmentSubcomponentFactoryProvider;

    /**
     * Map keys are not limited to activities and fragments. LiveData, view model and service
     * classes also get their own factory entries, and they are looked up the same way, by exact
     * class.
     */
    private Provider authorizeUpdateProfileLiveDataSubcomponentFactoryProvider;

    private Provider authorizeVerificationLiveDataSubcomponentFactoryProvider;

    /**
     * AuthorizeViewModel and FnacAuthorizeViewModel are distinct keys. Injecting a
     * FnacAuthorizeViewModel resolves through its own entry, never through this one.
     */
    private Provider authorizeViewModelSubcomponentFactoryProvider;

    private Provider autocompleteSearchAddressViewModelSubcomponentFactoryProvider;

    /**
     * This entry serves only BaseProductFragment itself. ProductFragment has its own key in the
     * map, because a class-keyed lookup does not fall back to a superclass entry.
     */
    private Provider baseProductFragmentSubcomponentFactoryProvider;

    private Provider cartEditActivitySubcomponentFactoryProvider;

    private Provider cartEditViewModelSubcomponentFactoryProvider;

    private Provider changeAddressViewModelSubcomponentFactoryProvider;

    private Provider checkoutActivitySubcomponentFactoryProvider;

    /**
     * CheckoutPaymentFragment and FnacCheckoutPaymentFragment are separate keys. Changing the
     * factory behind one leaves the other untouched.
     */
    private Provider checkoutPaymentFragmentSubcomponentFactoryProvider;

    private Provider checkoutPaymentViewModelSubcomponentFactoryProvider;

    private Provider checkoutSendToFragmentSubcomponentFactoryProvider;

    private Provider checkoutSendToViewModelSubcomponentFactoryProvider;

    private Provider checkoutUploadFragmentSubcomponentFactoryProvider;

    private Provider checkoutUploadViewModelSubcomponentFactoryProvider;

    private Provider checkoutViewModelSubcomponentFactoryProvider;

    private Provider communicationsActivitySubcomponentFactoryProvider;

    private Provider configureRelayPointAddressFragmentSubcomponentFactoryProvider;

    /**
     * The contact form has both a fragment key and a view model key. Each is resolved
     * independently, so removing one does not remove the other's injection.
     */
    private Provider contactUsFormFragmentSubcomponentFactoryProvider;

    private Provider contactUsFormViewModelSubcomponentFactoryProvider;

    private Provider creditsInfoActivitySubcomponentFactoryProvider;

    private Provider deepLinkActivitySubcomponentFactoryProvider;

    private Provider deleteAccountConfirmationActivitySubcomponentFactoryProvider;

    private Provider deleteAccountConfirmationViewModelSubcomponentFactoryProvider;

    private Provider deleteAccountViewModelSubcomponentFactoryProvider;

    private Provider editAddressFragmentSubcomponentFactoryProvider;

    private Provider editAddressViewModelSubcomponentFactoryProvider;

    /**
     * Each edit-product screen pairs an activity field with a view model field of the same stem.
     * Each of the two is a separate map key with its own factory.
     */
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

    /**
     * The photobook editor has an activity, two fragments (creator and global) and a view model,
     * each keyed on its own class. Adding another photobook screen means another field and another
     * put.
     */
    private Provider editPhotobookActivitySubcomponentFactoryProvider;

    private Provider editPhotobookCreatorFragmentSubcomponentFactoryProvider;

    private Provider editPhotobookGlobalFragmentSubcomponentFactoryProvider;

    private Provider editPhotobookViewModelSubcomponentFactoryProvider;

    private Provider editPhotostripsActivitySubcomponentFactoryProvider;

    private Provider editPhotostripsViewModelSubcomponentFactoryProvider;

    /**
     * The postcard editor is keyed by its view fragment and its view model. The fragment key is
     * EditPostcardViewFragment, so a differently named postcard fragment would find no entry.
     */
    private Provider editPostcardViewFragmentSubcomponentFactoryProvider;

    private Provider editPostcardViewModelSubcomponentFactoryProvider;

    private Provider editPosterActivitySubcomponentFactoryProvider;

    private Provider editPosterViewModelSubcomponentFactoryProvider;

    private Provider editPrintActivitySubcomponentFactoryProvider;

    private Provider editPrintViewModelSubcomponentFactoryProvider;

    /**
     * EditProductViewModel and EnhanceEditProductViewModel are both keys. Exact-class matching
     * keeps a subclass from picking up the other's factory even if one extends the other.
     */
    private Provider editProductViewModelSubcomponentFactoryProvider;

    private Provider editSubscriptionActivitySubcomponentFactoryProvider;

    private Provider editSubscriptionViewModelSubcomponentFactoryProvider;

    private Provider enhanceEditProductViewModelSubcomponentFactoryProvider;

    /**
     * The last field in alphabetical order. The map places FlyerEditActivity among the activities,
     * and the map's order does not depend on field order.
     */
    private Provider flyerEditActivitySubcomponentFactoryProvider;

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
  }
}
