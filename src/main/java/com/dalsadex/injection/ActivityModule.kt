/*
 * Registers each listed screen activity with Dagger's Android injection map so it can receive
 * members injection from the application component. Each annotated abstract method makes Dagger
 * generate a subcomponent for the returned activity type and bind that subcomponent's factory
 * under the activity class. At injection time the injector looks the factory up by the runtime
 * class of the activity. No modules or scope are given to any subcomponent, so injected activities
 * see only the parent component's bindings.
 */
package com.dalsadex.injection

import com.dalsadex.activity.AddEditAddressActivity
import com.dalsadex.activity.AuthorizeActivity
import com.dalsadex.activity.CartEditActivity
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.CommunicationsActivity
import com.dalsadex.activity.CreditsInfoActivity
import com.dalsadex.activity.DeepLinkActivity
import com.dalsadex.activity.DeleteAccountConfirmationActivity
import com.dalsadex.activity.EditAluminiumPrintActivity
import com.dalsadex.activity.EditCalendarActivity
import com.dalsadex.activity.EditCanvasActivity
import com.dalsadex.activity.EditFramedPrintActivity
import com.dalsadex.activity.EditGiftCardActivity
import com.dalsadex.activity.EditGreetingCardActivity
import com.dalsadex.activity.EditLalaBoxActivity
import com.dalsadex.activity.EditMagnetActivity
import com.dalsadex.activity.EditPhotobookActivity
import com.dalsadex.activity.EditPhotostripsActivity
import com.dalsadex.activity.EditPosterActivity
import com.dalsadex.activity.EditPrintActivity
import com.dalsadex.activity.EditSubscriptionActivity
import com.dalsadex.activity.FlyerEditActivity
import com.dalsadex.activity.FrameSelectionActivity
import com.dalsadex.activity.GalleryActivity
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.KioskCartEditActivity
import com.dalsadex.activity.KioskCheckoutActivity
import com.dalsadex.activity.MySubscriptionActivity
import com.dalsadex.activity.OptionsSelectionActivity
import com.dalsadex.activity.PhotoCropActivity
import com.dalsadex.activity.ProductActivity
import com.dalsadex.activity.ProductCategoryActivity
import com.dalsadex.activity.RewardStatusActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.activity.SelectConcernedOrderActivity
import com.dalsadex.activity.SelectPaymentMethodActivity
import com.dalsadex.activity.SelectProductFormatActivity
import com.dalsadex.activity.SettingsActivity
import com.dalsadex.activity.SplashActivity
import com.dalsadex.activity.UpsellSelectionActivity
import com.dalsadex.activity.WalkthroughActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This is a dagger.Module.
 * Any @ContributesAndroidInjector annotation is a binding registration with the corresponding
 * activity/fragment. This way we save from writing all of these lines:
 * ```
 * Binds(foo to FooActivity)
 * Binds(bar to BarActivity)
 * ```
 */
@Module
abstract class ActivityModule {
    /**
     * The return type must be the exact concrete activity class; a subclass, or any class not
     * listed here, has no factory in the map, and injecting it fails at runtime.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeWalkthroughActivity(): WalkthroughActivity

    @ContributesAndroidInjector
    abstract fun contributeAuthorizeActivity(): AuthorizeActivity

    /**
     * Method names only need to be unique within the module, because Dagger keys each binding by
     * the return type, not by the name.
     */
    @ContributesAndroidInjector
    abstract fun contributeHomeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun contributeGalleryActivity(): GalleryActivity

    @ContributesAndroidInjector
    abstract fun contributePhotoCropActivity(): PhotoCropActivity

    @ContributesAndroidInjector
    abstract fun contributeProductCategoryActivity(): ProductCategoryActivity

    @ContributesAndroidInjector
    abstract fun contributeProductActivity(): ProductActivity

    @ContributesAndroidInjector
    abstract fun contributeFrameSelectionActivity(): FrameSelectionActivity

    @ContributesAndroidInjector
    abstract fun contributeOptionsSelectionActivity(): OptionsSelectionActivity

    /**
     * Each product editor is registered separately; a new editor activity needs a matching method
     * here, or injecting it fails.
     */
    @ContributesAndroidInjector
    abstract fun contributeEditPrintActivity(): EditPrintActivity

    @ContributesAndroidInjector
    abstract fun contributeEditFramedPrintActivity(): EditFramedPrintActivity

    @ContributesAndroidInjector
    abstract fun contributeEditAluminiumPrintActivity(): EditAluminiumPrintActivity

    @ContributesAndroidInjector
    abstract fun contributeEditCanvasActivity(): EditCanvasActivity

    @ContributesAndroidInjector
    abstract fun contributeEditPosterActivity(): EditPosterActivity

    @ContributesAndroidInjector
    abstract fun contributeEditPhotobookActivity(): EditPhotobookActivity

    @ContributesAndroidInjector
    abstract fun contributeEditPhotostripsActivity(): EditPhotostripsActivity

    @ContributesAndroidInjector
    abstract fun contributeEditGreetingCardActivity(): EditGreetingCardActivity

    @ContributesAndroidInjector
    abstract fun contributeEditMagnetActivity(): EditMagnetActivity

    @ContributesAndroidInjector
    abstract fun contributeEditCalendarActivity(): EditCalendarActivity

    @ContributesAndroidInjector
    abstract fun contributeEditLalaBoxActivity(): EditLalaBoxActivity

    @ContributesAndroidInjector
    abstract fun contributeEditGiftCardActivity(): EditGiftCardActivity

    @ContributesAndroidInjector
    abstract fun contributeFlyerEditActivity(): FlyerEditActivity

    @ContributesAndroidInjector
    abstract fun contributeEditSubscriptionActivity(): EditSubscriptionActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectProductFormatActivity(): SelectProductFormatActivity

    /**
     * Regular and kiosk cart screens each get their own entry because the map is keyed by exact
     * class, not by any shared base type.
     */
    @ContributesAndroidInjector
    abstract fun contributeCartEditActivity(): CartEditActivity

    @ContributesAndroidInjector
    abstract fun contributeKioskCartEditActivity(): KioskCartEditActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectAddressActivity(): SelectAddressActivity

    @ContributesAndroidInjector
    abstract fun contributeAddEditAddressActivity(): AddEditAddressActivity

    /**
     * Method order is irrelevant, since each method produces an independent map entry; listing the
     * same activity class twice makes Dagger reject the graph for a duplicate key.
     */
    @ContributesAndroidInjector
    abstract fun contributeSelectConcernedOrderActivity(): SelectConcernedOrderActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectPaymentMethodActivity(): SelectPaymentMethodActivity

    @ContributesAndroidInjector
    abstract fun contributeCheckoutActivity(): CheckoutActivity

    @ContributesAndroidInjector
    abstract fun contributeKioskCheckoutActivity(): KioskCheckoutActivity

    /**
     * Like every entry here, this activity gets no extra bindings, only what the parent component
     * provides, including the singleton API providers and the error tracker.
     */
    @ContributesAndroidInjector
    abstract fun contributeSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    abstract fun contributeUpsellSelectionActivity(): UpsellSelectionActivity

    @ContributesAndroidInjector
    abstract fun contributeCreditsInfoActivity(): CreditsInfoActivity

    @ContributesAndroidInjector
    abstract fun contributeRewardStatusActivity(): RewardStatusActivity

    @ContributesAndroidInjector
    abstract fun contributeDeepLinkActivity(): DeepLinkActivity

    @ContributesAndroidInjector
    abstract fun contributeCommunicationsActivity(): CommunicationsActivity

    @ContributesAndroidInjector
    abstract fun contributeDeleteAccountConfirmationActivity(): DeleteAccountConfirmationActivity

    @ContributesAndroidInjector
    abstract fun contributeMySubscriptionActivity(): MySubscriptionActivity
}
