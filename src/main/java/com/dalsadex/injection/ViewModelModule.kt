/*
 * Registers a generated members-injector for each view model class: home tabs, product editors,
 * checkout, kiosk flows, galleries, and account and subscription screens. Dagger does not create
 * these view models. Whoever constructs one must hand it to the dispatching injector, which looks
 * up the instance's exact runtime class in the map and lets that class's subcomponent fill its
 * @Inject fields. Method names play no part in the lookup, only return types do, and each return
 * type must be unique across all modules of the component.
 */
package com.dalsadex.injection

import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel
import com.dalsadex.lifecycle.viewmodel.EditAluminiumPrintViewModel
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel
import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel
import com.dalsadex.lifecycle.viewmodel.EditFramedPrintViewModel
import com.dalsadex.lifecycle.viewmodel.EditGiftCardViewModel
import com.dalsadex.lifecycle.viewmodel.EditGreetingCardViewModel
import com.dalsadex.lifecycle.viewmodel.EditLalaBoxViewModel
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel
import com.dalsadex.lifecycle.viewmodel.EditPhotostripsViewModel
import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel
import com.dalsadex.lifecycle.viewmodel.EditPosterViewModel
import com.dalsadex.lifecycle.viewmodel.EditPrintViewModel
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel
import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel
import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel
import com.dalsadex.lifecycle.viewmodel.HomeMainTabViewModel
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel
import com.dalsadex.lifecycle.viewmodel.HomeProjectsTabViewModel
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutUploadViewModel
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel
import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel
import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel
import com.dalsadex.lifecycle.viewmodel.ProductViewModel
import com.dalsadex.lifecycle.viewmodel.RateDialogViewModel
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel
import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel
import com.dalsadex.lifecycle.viewmodel.UpsellViewModel
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ViewModelModule {

    /**
     * HomeProfileTabFragment in FnacUIModule and this view model have separate entries. They are
     * injected by separate calls, each with its own subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeHomeProfileTabViewModel(): HomeProfileTabViewModel

    @ContributesAndroidInjector
    abstract fun contributeCheckoutSendToViewModel(): CheckoutSendToViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditAddressViewModel(): EditAddressViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditPostcardViewModel(): EditPostcardViewModel

    /**
     * Changing an address and editing an address use two view model classes with separate entries,
     * and SelectAddressViewModel further down has its own entry too.
     */
    @ContributesAndroidInjector
    abstract fun contributeChangeAddressViewModel(): ChangeAddressViewModel

    /**
     * ProductViewModel, EditProductViewModel and EnhanceEditProductViewModel are separate keys.
     * Lookup uses the exact runtime class, so an instance of one never goes through another's
     * injector, whatever their inheritance.
     */
    @ContributesAndroidInjector
    abstract fun contributeProductViewModel(): ProductViewModel

    @ContributesAndroidInjector
    abstract fun contributeCartEditViewModel(): CartEditViewModel

    /**
     * The checkout, payment, upload and send-to view models are four keys. The kiosk flow below
     * registers its own classes instead of reusing these.
     */
    @ContributesAndroidInjector
    abstract fun contributeCheckoutViewModel(): CheckoutViewModel

    @ContributesAndroidInjector
    abstract fun contributeCheckoutPaymentViewModel(): CheckoutPaymentViewModel

    @ContributesAndroidInjector
    abstract fun contributeCheckoutUploadViewModel(): CheckoutUploadViewModel

    /**
     * Each product editor view model from here down to the flyer has its own entry. A new editor
     * class must be added here, or its injection throws because no factory is found for it.
     */
    @ContributesAndroidInjector
    abstract fun contributeEditPhotobookViewModel(): EditPhotobookViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditAluminiumPrintViewModel(): EditAluminiumPrintViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditCanvasViewModel(): EditCanvasViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditFramedPrintViewModel(): EditFramedPrintViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditPhotostripsViewModel(): EditPhotostripsViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditLalaBoxViewModel(): EditLalaBoxViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditPrintViewModel(): EditPrintViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditGiftCardViewModel(): EditGiftCardViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditGreetingCardViewModel(): EditGreetingCardViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditCalendarViewModel(): EditCalendarViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditProductViewModel(): EditProductViewModel

    @ContributesAndroidInjector
    abstract fun contributeEnhanceEditProductViewModel(): EnhanceEditProductViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditPosterViewModel(): EditPosterViewModel

    @ContributesAndroidInjector
    abstract fun contributeFlyerEditViewModel(): FlyerEditViewModel

    // HOME TAB
    @ContributesAndroidInjector
    abstract fun contributeHomeMainTabViewModel(): HomeMainTabViewModel

    /**
     * The three home tab view models are keyed separately from HomeActivityViewModel, so each tab
     * view model needs its own inject call.
     */
    @ContributesAndroidInjector
    abstract fun contributeHomeProjectsTabViewModel(): HomeProjectsTabViewModel

    @ContributesAndroidInjector
    abstract fun contributeMyOrdersViewModel(): MyOrdersViewModel

    @ContributesAndroidInjector
    abstract fun contributeSettingsViewModel(): SettingsViewModel

    @ContributesAndroidInjector
    abstract fun contributeMySubscriptionViewModel(): MySubscriptionViewModel

    /**
     * Account deletion and its confirmation use two separate view model classes, each with its own
     * entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeleteAccountViewModel(): DeleteAccountViewModel

    @ContributesAndroidInjector
    abstract fun contributeDeleteAccountConfirmationViewModel(): DeleteAccountConfirmationViewModel

    /**
     * The method name spells the type differently, which is harmless because Dagger keys the
     * injector by the GDPRViewModel return type alone.
     */
    @ContributesAndroidInjector
    abstract fun contributeGdprViewModel(): GDPRViewModel

    @ContributesAndroidInjector
    abstract fun contributeAppUpdateViewModel(): AppUpdateViewModel

    // HOME
    @ContributesAndroidInjector
    abstract fun contributeHomeActivityViewModel(): HomeActivityViewModel

    /**
     * AuthorizeViewModel here and FnacAuthorizeViewModel in FnacUIModule are different keys, so
     * both can be registered in one component without a duplicate map key error.
     */
    @ContributesAndroidInjector
    abstract fun contributeAuthorizeViewModel(): AuthorizeViewModel

    @ContributesAndroidInjector
    abstract fun contributeGalleryViewModel(): GalleryViewModel

    /**
     * The Instagram gallery and its image list are two view model classes with two entries. The
     * GalleryViewModel entry above serves neither of them.
     */
    @ContributesAndroidInjector
    abstract fun contributeGalleryInstagramViewModel(): GalleryInstagramViewModel

    @ContributesAndroidInjector
    abstract fun contributeGalleryInstagramImagesViewModel(): GalleryInstagramImagesViewModel

    @ContributesAndroidInjector
    abstract fun contributePhotoCropViewModel(): PhotoCropViewModel

    @ContributesAndroidInjector
    abstract fun contributeAutocompleteSearchAddressViewModel(): AutocompleteSearchAddressViewModel

    /**
     * The five kiosk view models form their own group of entries, separate from the regular
     * checkout ones, and each is looked up by its own class.
     */
    @ContributesAndroidInjector
    abstract fun contributeKioskCheckoutViewModel(): KioskCheckoutViewModel

    /**
     * The method name says terminal while the bound class is KioskCheckoutSelectStoreViewModel.
     * The return type alone decides what gets injected, so renaming the method changes nothing at
     * run time.
     */
    @ContributesAndroidInjector
    abstract fun contributeKioskCheckoutSelectTerminalViewModel(): KioskCheckoutSelectStoreViewModel

    @ContributesAndroidInjector
    abstract fun contributeKioskCheckoutUploadViewModel(): KioskCheckoutUploadViewModel

    @ContributesAndroidInjector
    abstract fun contributeKioskSummaryViewModel(): KioskSummaryViewModel

    @ContributesAndroidInjector
    abstract fun contributeKioskCartEditViewModel(): KioskCartEditViewModel

    /**
     * ProductCategoryViewModel and UpsellViewModel are looked up like the rest. A class registered
     * in no included module makes injection throw an IllegalArgumentException naming that class.
     */
    @ContributesAndroidInjector
    abstract fun contributeProductCategoryViewModel(): ProductCategoryViewModel

    @ContributesAndroidInjector
    abstract fun contributeUpsellViewModel(): UpsellViewModel

    @ContributesAndroidInjector
    abstract fun contributeContactUsFormViewModel(): ContactUsFormViewModel

    /**
     * Subscription editing, subscription activation and MySubscriptionViewModel above are separate
     * keys, and none of them uses another's injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeEditSubscriptionViewModel(): EditSubscriptionViewModel

    @ContributesAndroidInjector
    abstract fun contributeActivateSubscriptionViewModel(): ActivateSubscriptionViewModel

    /**
     * The payment card form, saved cards and payment method selection each have their own view
     * model class and entry.
     */
    @ContributesAndroidInjector
    abstract fun contributePaymentCardFormViewModel(): PaymentCardFormViewModel

    @ContributesAndroidInjector
    abstract fun contributeRewardStatusViewModel(): RewardStatusViewModel

    /**
     * The credits and referral view models pair with RedeemCreditsFragment and
     * ReferralsAvailableFragment in FragmentModule, but each side is injected by its own call.
     */
    @ContributesAndroidInjector
    abstract fun contributeRedeemCreditsViewModel(): RedeemCreditsViewModel

    @ContributesAndroidInjector
    abstract fun contributeReferralsAvailableViewModel(): ReferralsAvailableViewModel

    @ContributesAndroidInjector
    abstract fun contributeReorderCartViewModel(): ReorderCartViewModel

    @ContributesAndroidInjector
    abstract fun contributeLalaGameViewModel(): LalaGameViewModel

    @ContributesAndroidInjector
    abstract fun contributeSavedCardsViewModel(): SavedCardsViewModel

    @ContributesAndroidInjector
    abstract fun contributeSelectAddressViewModel(): SelectAddressViewModel

    @ContributesAndroidInjector
    abstract fun contributeSelectPaymentMethodViewModel(): SelectPaymentMethodViewModel

    /**
     * RateDialogViewModel is keyed separately from RateDialogFragment in FragmentModule, because a
     * dialog and its view model each need their own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeRateDialogViewModel(): RateDialogViewModel
}
