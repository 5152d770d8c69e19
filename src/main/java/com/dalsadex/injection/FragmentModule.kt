/*
 * Declares one generated injector for each shared fragment type, covering sign-in, galleries,
 * product editing, option pickers, checkout, orders, credits and dialogs. For each method Dagger
 * generates a subcomponent and adds its factory to the injector map under the returned class. When
 * a fragment asks the dispatching injector to inject it, the map is searched with the fragment's
 * runtime class, and the matching subcomponent fills the fragment's @Inject fields. No method
 * lists modules, so each subcomponent sees only the bindings of the parent component.
 */
package com.dalsadex.injection

import com.dalsadex.fragment.AuthorizeSignInFragment
import com.dalsadex.fragment.AuthorizeSignUpFragment
import com.dalsadex.fragment.BaseProductFragment
import com.dalsadex.fragment.CheckoutPaymentFragment
import com.dalsadex.fragment.CheckoutSendToFragment
import com.dalsadex.fragment.CheckoutUploadFragment
import com.dalsadex.fragment.ConfigureRelayPointAddressFragment
import com.dalsadex.fragment.ContactUsFormFragment
import com.dalsadex.fragment.EditAddressFragment
import com.dalsadex.fragment.EditCalendarCreatorFragment
import com.dalsadex.fragment.EditPhotobookCreatorFragment
import com.dalsadex.fragment.EditPhotobookGlobalFragment
import com.dalsadex.fragment.EditPostcardViewFragment
import com.dalsadex.fragment.GalleryDropboxImagesFragment
import com.dalsadex.fragment.GalleryFacebookImagesFragment
import com.dalsadex.fragment.GalleryGooglePhotosFragment
import com.dalsadex.fragment.GalleryGooglePhotosImagesFragment
import com.dalsadex.fragment.GalleryInstagramImagesFragment
import com.dalsadex.fragment.GalleryPhoneImagesFragment
import com.dalsadex.fragment.HomeProjectsTabFragment
import com.dalsadex.fragment.InstagramLoginDialogFragment
import com.dalsadex.fragment.KioskCheckoutSummaryFragment
import com.dalsadex.fragment.KioskCheckoutUploadFragment
import com.dalsadex.fragment.MyCreditsFragment
import com.dalsadex.fragment.MyOrdersEmptyFragment
import com.dalsadex.fragment.MyOrdersFragment
import com.dalsadex.fragment.OrderCompleteDialogFragment
import com.dalsadex.fragment.ProductCategoryFragment
import com.dalsadex.fragment.RateDialogFragment
import com.dalsadex.fragment.RedeemCreditsFragment
import com.dalsadex.fragment.ReferralsAvailableFragment
import com.dalsadex.fragment.ReorderCartFragment
import com.dalsadex.fragment.SelectProductBorderFragment
import com.dalsadex.fragment.SelectProductColorFragment
import com.dalsadex.fragment.SelectProductContentFormatFragment
import com.dalsadex.fragment.SelectProductPaperTypeFragment
import com.dalsadex.fragment.SelectPromoDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment bindings module with common fragments
 */
@Module
abstract class FragmentModule {

    /**
     * Sign-up and sign-in are separate keys. An instance of one type never receives the other's
     * injector, even if both share a base class.
     */
    @ContributesAndroidInjector
    abstract fun contributeAuthorizeSignUpFragment(): AuthorizeSignUpFragment

    @ContributesAndroidInjector
    abstract fun contributeAuthorizeSignInFragment(): AuthorizeSignInFragment

    @ContributesAndroidInjector
    abstract fun contributeProductCategoryFragment(): ProductCategoryFragment

    /**
     * GalleryGooglePhotosImagesFragment and GalleryGooglePhotosFragment below are two distinct
     * classes and need two entries. If a fragment's entry is missing, its injection fails at run
     * time with an IllegalArgumentException saying no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributeGalleryGooglePhotosImagesFragment(): GalleryGooglePhotosImagesFragment

    @ContributesAndroidInjector
    abstract fun contributeGalleryPhoneImagesFragment(): GalleryPhoneImagesFragment

    @ContributesAndroidInjector
    abstract fun contributeGalleryFacebookImagesFragment(): GalleryFacebookImagesFragment

    @ContributesAndroidInjector
    abstract fun contributeGalleryInstagramImagesFragment(): GalleryInstagramImagesFragment

    @ContributesAndroidInjector
    abstract fun contributeGalleryDropboxImagesFragment(): GalleryDropboxImagesFragment

    /**
     * A dialog fragment is injected through the same map as an ordinary fragment, and being a
     * dialog changes nothing in the lookup.
     */
    @ContributesAndroidInjector
    abstract fun contributeInstagramLoginDialogFragment(): InstagramLoginDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeGalleryGooglePhotosFragment(): GalleryGooglePhotosFragment

    @ContributesAndroidInjector
    abstract fun contributeEditPostcardViewFragment(): EditPostcardViewFragment

    @ContributesAndroidInjector
    abstract fun contributeEditPhotobookGlobalFragment(): EditPhotobookGlobalFragment

    @ContributesAndroidInjector
    abstract fun contributeEditPhotobookCreatorFragment(): EditPhotobookCreatorFragment

    /**
     * This entry serves only instances whose runtime class is exactly BaseProductFragment. Other
     * classes are looked up under their own class, as ProductFragment is in FnacUIModule.
     */
    @ContributesAndroidInjector
    abstract fun contributeBaseProductFragment(): BaseProductFragment

    // Checkout
    @ContributesAndroidInjector
    abstract fun contributeCheckoutPaymentFragment(): CheckoutPaymentFragment

    /**
     * CheckoutPaymentFragment and FnacCheckoutPaymentFragment in FnacUIModule are separate keys,
     * so both can live in one component without a duplicate map key. Declaring the same class in
     * two included modules would fail the build.
     */
    @ContributesAndroidInjector
    abstract fun contributeCheckoutUploadFragment(): CheckoutUploadFragment

    @ContributesAndroidInjector
    abstract fun contributeCheckoutSendToFragment(): CheckoutSendToFragment

    @ContributesAndroidInjector
    abstract fun contributeEditAddressFragment(): EditAddressFragment

    /**
     * The kiosk checkout screens have their own fragment classes, so they do not reuse the regular
     * checkout entries above.
     */
    @ContributesAndroidInjector
    abstract fun contributeKioskCheckoutSummaryFragment(): KioskCheckoutSummaryFragment

    @ContributesAndroidInjector
    abstract fun contributeKioskCheckoutUploadFragment(): KioskCheckoutUploadFragment

    @ContributesAndroidInjector
    abstract fun contributeEditCalendarCreatorFragment(): EditCalendarCreatorFragment

    /**
     * Each product option picker (color, content format, paper type, border) is a distinct key. A
     * new picker fragment needs a matching entry here, or its injection throws.
     */
    @ContributesAndroidInjector
    abstract fun contributeSelectProductColorFragment(): SelectProductColorFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectProductContentFormatFragment(): SelectProductContentFormatFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectProductPaperTypeFragment(): SelectProductPaperTypeFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectProductBorderFragment(): SelectProductBorderFragment

    @ContributesAndroidInjector
    abstract fun contributeConfigureRelayPointAddressFragment(): ConfigureRelayPointAddressFragment

    /**
     * The empty-state order list and the populated one are separate classes, and each has its own
     * injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeMyOrdersEmptyFragment(): MyOrdersEmptyFragment

    @ContributesAndroidInjector
    abstract fun contributeMyOrdersFragment(): MyOrdersFragment

    @ContributesAndroidInjector
    abstract fun contributeMyCreditsFragment(): MyCreditsFragment

    @ContributesAndroidInjector
    abstract fun contributeOrderCompleteDialogFragment(): OrderCompleteDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeContactUsFormFragment(): ContactUsFormFragment

    @ContributesAndroidInjector
    abstract fun contributeRedeemCreditsFragment(): RedeemCreditsFragment

    @ContributesAndroidInjector
    abstract fun contributeReferralsAvailableFragment(): ReferralsAvailableFragment

    @ContributesAndroidInjector
    abstract fun contributeReorderCartFragment(): ReorderCartFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeProjectsTabFragment(): HomeProjectsTabFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectPromoDialogFragment(): SelectPromoDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeRateDialogFragment(): RateDialogFragment
}
