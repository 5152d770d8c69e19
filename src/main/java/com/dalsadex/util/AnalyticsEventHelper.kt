/*
 * Turns user actions and screen views into analytics calls, mostly Segment events plus Adjust
 * (with Criteo data), Google Analytics, Facebook, Braze, Batch and Firebase, from one singleton
 * that callers reach directly. Segment events go through track or screen, which first attach the
 * stored user id or, when none is stored, the Braze id delivered by a callback. Product events
 * start from a shared base property set, and many properties are written twice, under a readable
 * key and under a batch_ key. The only mutable state is the lazily injected services, the last
 * Adjust attribution and a flag that holds back App Open until that attribution arrives. A
 * completed purchase fans out to every service in a fixed order, and a null cart cuts that order
 * short after Adjust.
 */
package com.dalsadex.util

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.batch.android.Batch
import com.braze.Braze
import com.facebook.appevents.AppEventsConstants
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.App
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.GalleryDrawerPhotoFilter
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ImagesSortType
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.data.domain.PhotoEditAction
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.domain.ProductEditAction
import com.dalsadex.data.domain.Promo
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.service.AppService
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.tracking.DeviceEventTracker
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.tracking.TrackingProduct
import com.dalsadex.tracking.TrackingProductConfig
import com.dalsadex.ui.R
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

import java.math.BigDecimal
import java.util.Currency

/**
 * Class contains methods to track events using Segment.
 */
object AnalyticsEventHelper : DeviceEventTracker {

    private const val LOG_TAG = "Analytics"
    /**
     * Created the first time this object is used. Its init block asks AppService to fill the
     * lateinit services, so a service that is never filled throws
     * UninitializedPropertyAccessException on first access rather than at startup.
     */
    private val injections = Injections()
    /**
     * Stays null until onAdjustAttributionChanged stores a value; onAppOpened treats null as "not
     * ready" and defers App Open.
     */
    private var adjustAttribution: AdjustAttribution? = null
    /**
     * Set when the App Open event has to be sent once the Adjust attribution is received.
     */
    private var sendAnalyticsAppOpenEvent = false

    /**
     * Sends the user's ad consent choice to Adjust and Firebase, then records in PropertiesService
     * that it was sent. One granted flag drives both Adjust consent options and all four Firebase
     * consent types, so they always agree with each other.
     */
    fun updateGoogleDMA(context: Context, granted: Boolean) {
        // Two-letter country codes checked against the user's country; membership only sets the
        // eea option and does not decide whether anything is sent.
        val eeaCountries = arrayOf("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE",
                "GR", "HU", "IS", "IE", "IT", "LV", "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT",
                "RO", "SK", "SI", "ES", "SE")
        // The country is uppercased before the lookup, so "fr" matches "FR"; a null country makes
        // contains return false and eea becomes "0".
        val isEea = eeaCountries.contains(App.instance.userCountry?.uppercase())
        // Sharing is enabled with true on every call and only the google_dma values vary. Example:
        // a user in "de" who declined gets eea=1, ad_personalization=0 and ad_user_data=0.
        var options = AdjustThirdPartySharing(true)
        options.addGranularOption("google_dma", "eea", if (isEea) "1" else "0")
        options.addGranularOption("google_dma", "ad_personalization", if (granted) "1" else "0")
        options.addGranularOption("google_dma", "ad_user_data", if (granted) "1" else "0")
        Adjust.trackThirdPartySharing(options)

        // Firebase receives the same choice as consent statuses, with DENIED for all four when
        // granted is false.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val consentSettings = ConsentBuilder()
        consentSettings.analyticsStorage = if (granted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        consentSettings.adStorage = if (granted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        consentSettings.adUserData = if (granted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        consentSettings.adPersonalization = if (granted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        firebaseAnalytics.setConsent(consentSettings.asMap())

        // Reached only after both SDK calls return, so an exception in either one leaves the flag
        // unset.
        injections.propertiesService.setGoogleDMAOptionsSent(true)
    }

    /**
     * Sends the event once the user id or the Braze id has been added to the properties.
     */
    private fun track(eventName: String, properties: Properties? = null) {
        // The Segment call runs inside addIdToProperties, so the id is in the properties before
        // Segment gets them. With null properties no id is attached, but the event is still sent.
        addIdToProperties(properties) {
            Analytics.with(App.instance).track(eventName, properties)
        }
    }

    /**
     * Same id handling as track, but it records a Segment screen view instead of a named event.
     */
    private fun screen(screenName: String, properties: Properties? = null) {
        addIdToProperties(properties) {
            Analytics.with(App.instance).screen(screenName, properties)
        }
    }

    /**
     * A non-empty stored user id is added under userId and the send runs at once. A null or empty
     * id makes it ask BrazeService for the Braze id and add it under braze_id. In that case the
     * send is made inside the callback, so it happens only when and if getBrazeID invokes it.
     */
    private fun addIdToProperties(properties: Properties?, function: (() -> Unit)) {
        val userId = injections.propertiesService.userId
        if (userId.isNullOrEmpty()) {
            injections.brazeService.getBrazeID { brazeId ->
                properties?.put("braze_id", brazeId)
                function.invoke()
            }
        } else {
            properties?.put("userId", userId)
            function.invoke()
        }
    }

    /**
     * The same date goes under a readable key and a batch_ key; a null date is passed through as
     * is.
     */
    fun onAppDownload(date: String?) {
        val properties = Properties()
        properties.put("Date", date)
        properties.put("batch_date", date)
        track("App Download", properties)
    }

    /**
     * App Open waits for the Adjust attribution. With no attribution the method sets the pending
     * flag and returns. onAdjustAttributionChanged then stores the attribution and calls back
     * here, and the flag is cleared because the attribution is no longer null. Example: open
     * first, attribution later gives one event sent from the attribution callback; attribution
     * first, open later gives one event sent right away.
     */
    fun onAppOpened() {
        // Send analytics event if adjust is already loaded
        sendAnalyticsAppOpenEvent = adjustAttribution == null
        if (adjustAttribution == null) {
            return
        }

        // Each of the six attribution fields is sent twice, once with an Adjust prefix and once
        // with a batch_adjust_ prefix.
        val properties = Properties()
        properties.put("Adjust trackerToken", adjustAttribution!!.trackerToken)
        properties.put("Adjust trackerName", adjustAttribution!!.trackerName)
        properties.put("Adjust network", adjustAttribution!!.network)
        properties.put("Adjust campaign", adjustAttribution!!.campaign)
        properties.put("Adjust adgroup", adjustAttribution!!.adgroup)
        properties.put("Adjust creative", adjustAttribution!!.creative)
        properties.put("batch_adjust_trackertoken", adjustAttribution!!.trackerToken)
        properties.put("batch_adjust_trackername", adjustAttribution!!.trackerName)
        properties.put("batch_adjust_network", adjustAttribution!!.network)
        properties.put("batch_adjust_campaign", adjustAttribution!!.campaign)
        properties.put("batch_adjust_adgroup", adjustAttribution!!.adgroup)
        properties.put("batch_adjust_creative", adjustAttribution!!.creative)
        track("App Open", properties)

        // Ensure client type is updated
        val traits = Traits()
        // Client Type is sent again on each open because userType is recomputed from the stored
        // email and first order date.
        traits.put("Client Type", userType)
        Analytics.with(App.instance).identify(traits)
    }

    /**
     * The Google Analytics screen is named after the activity class, not after a fixed string.
     */
    @JvmStatic
    fun onScreenOpened(activity: Activity) {
        // API Google Analytics
        var screenName = activity.javaClass.simpleName
        // Example: for an anonymous class named com.example.Home$1 the simple name is empty, so
        // the full name is cut after its last dot, giving Home$1. A name without a dot is kept
        // whole.
        if (screenName.isEmpty()) {
            // The method getSimpleName may return an empty string for anonymous classes
            screenName = activity.javaClass.name
            val index = screenName.lastIndexOf('.')
            if (index != -1) {
                screenName = screenName.substring(index + 1)
            }
        }

        // The screen name stays set on the shared tracker, so later Google Analytics hits sent
        // from other methods carry it until another name is set.
        App.instance.gaTracker.setScreenName(screenName)
        App.instance.gaTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    @JvmStatic
    fun onScreenResumed() {
        // Only Adjust is told about the resume; no Segment or Google Analytics event is sent here.
        Adjust.onResume()
    }

    /**
     * Clears the Batch identifier and resets Segment's stored identity. The Crashlytics and Braze
     * user ids set in onUserIdUpdated are not changed here.
     */
    fun onUserLogout(context: Context) {
        Batch.User.editor()
                .setIdentifier(null)
                .save()
        Analytics.with(context).reset()
    }

    /**
     * Gives the same id to Batch, Segment, Crashlytics and Braze. addIdToProperties reads the id
     * from PropertiesService, not from these SDKs, so that store must also hold the id before
     * events carry userId.
     */
    fun onUserIdUpdated(context: Context, userId: String) {
        Batch.User.editor()
                .setIdentifier(userId)
                .save()
        Analytics.with(context).identify(userId)
        FirebaseCrashlytics.getInstance().setUserId(userId)
        Braze.getInstance(context).changeUser(userId)
    }

    fun onNavigationMenuClick(category: String?) {
        val properties = Properties()
        properties.putValue("Category", category)
        track("View Menu Item", properties)
    }

    /**
     * The Adjust token comes from string resources; the Segment screen has no properties, so no id
     * is attached to it.
     */
    fun onHomeScreenOpened(context: Context) {
        Adjust.trackEvent(AdjustEvent(context.getString(R.string.adjust_event_token_home_opened)))
        screen("Home")
    }

    fun onSignInScreenOpened() {
        track("Signin viewed")
    }

    fun onSignUpScreenOpened() {
        track("Signup viewed")
    }

    /**
     * Finds the price entry whose sku matches the selected variant and reads its original price in
     * the current currency. Any missing step, such as no prices, no matching sku or no value for
     * the currency, gives 0.0, which is still sent as batch_price.
     */
    fun onProductSelected(productConfig: ProductConfig, variantConfig: TrackingProductConfig) {
        // Retrieve product original price
        val currency = injections.pricesService.currency
        val properties = createProductTrackingEventProperties(variantConfig)
        val price = productConfig.prices?.firstOrNull { it.sku == variantConfig.sku }?.originalPrice?.get(currency) ?: 0.0
        properties.putValue("batch_price", AnalyticsHelper.formatPrice(price))
        track("Select Product", properties)
    }

    /**
     * Categories without a tracking code send nothing, so they never appear in Segment.
     */
    fun onCategoryScreenOpened(config: CatalogContentConfig) {
        val trackingCode = config.trackingCode
        if (trackingCode.isNullOrEmpty()) {
            return
        }

        val properties = Properties()
                .putValue("Product Category", config.trackingCode)
                .putValue("TilesSize", RemoteConfigService.getFixedHomeCatalogTilesSize())
                .putValue("batch_product_category", config.trackingCode)
        track("View Category", properties)
    }

    /**
     * One product view goes to three services in order: Adjust with the Facebook catalog id as
     * item_ids plus Criteo view data, Segment View Product with the tile size from remote config,
     * and a Facebook viewed-content event valued at the product price, or 0.0 when getPrice gives
     * null.
     */
    fun onProductScreenOpened(config: ProductConfigPair) {
        // Adjust
        val event = AdjustEvent(App.instance.getString(R.string.adjust_event_token_product_opened))
        val facebookCatalogId = config.variantConfig.trackingFacebookCatalogId
        event.addPartnerParameter("item_ids", facebookCatalogId)
        AdjustCriteo.injectViewProductIntoEvent(event, facebookCatalogId)
        Adjust.trackEvent(event)

        // Segment
        val properties = createProductTrackingEventProperties(config.trackingConfig)
        properties.putValue("TilesSize", RemoteConfigService.getFixedHomeCatalogTilesSize())
        track("View Product", properties)

        val price = injections.pricesService.getPrice(config.productConfig)
        // Facebook
        val facebookParams = Bundle()
        facebookParams.putString("fb_content_type", "product")
        facebookParams.putString("fb_content_id", facebookCatalogId)
        facebookParams.putString("fb_currency", injections.pricesService.currency)
        // Facebook failures are caught and passed to the error tracker, so they do not reach the
        // caller; Adjust and Segment have already been sent by this point.
        try {
            App.instance.facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price
                    ?: 0.0, facebookParams)
        } catch (e: Exception) {
            injections.errorTracker.logError(e)
        }
    }

    // MARK: Product Events

    fun onProductPromoSelect(promo: Promo?) {
        // Without a promo, Pack is the number 1 rather than a coupon string, so the type of the
        // property differs between the two cases. Product Category is fixed to Prints.
        val properties = Properties()
                .putValue("Pack", if (promo != null) promo.couponCode else 1)
                .putValue("Product Category", "Prints")
                .putValue("batch_pack", if (promo != null) promo.couponCode else 1)
                .putValue("batch_product_category", "Prints")
        track("Choose_Upsell", properties)
    }

    fun onProductSortSelect(productSku: String, sortType: ImagesSortType) {
        // Only book creator skus report a sort choice; any other sku returns without sending.
        if (!ProductHelper.isBookCreatorProduct(productSku)) {
            return
        }

        // The when is exhaustive over ImagesSortType, so a new sort type stops this from compiling
        // until it gets a label.
        val sortTypeString = when (sortType) {
            ImagesSortType.CHRONOLOGY -> "Chronological"
            ImagesSortType.MANUALLY -> "Manual"
        }
        val properties = Properties()
                .putValue("Type", sortTypeString)
                .putValue("popupOrganiseProductPagesGroup", RemoteConfigService.getPopupOrganiseProductPagesGroup())
        track("Image order selected", properties)
    }

    // MARK: Creator Events

    fun onCreatorSaveProductClick(config: TrackingProductConfig) {
        // Creator events share the base product properties and differ only in their event name.
        track("SaveButtonCreatorUsed", createProductTrackingEventProperties(config))
    }

    fun onCreatorListTabClick(config: TrackingProductConfig) {
        track("create view selected", createProductTrackingEventProperties(config))
    }

    fun onCreatorGlobalTabClick(config: TrackingProductConfig) {
        track("global view selected", createProductTrackingEventProperties(config))
    }

    fun onCreatorAutoCompositionClick(config: TrackingProductConfig) {
        track("auto fill used", createProductTrackingEventProperties(config))
    }

    // MARK: Gallery Events

    fun onGalleryScreenOpened() {
        // Opening the gallery goes to Adjust only; the Segment event for each source comes from
        // onGallerySourceOpened.
        Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_gallery_opened)))
    }

    /**
     * The Picker Type value comes from the same mapping that the selection events use, so values
     * match across these events.
     */
    fun onGallerySourceOpened(source: GalleryPictureSource, config: TrackingProductConfig) {
        val pickerType = getPickerType(source)
        val properties = createProductTrackingEventProperties(config)
        properties.putValue("Picker Type", pickerType)
        track("View Picker", properties)
    }

    fun onSelectByDay(source: GalleryPictureSource) {
        track("Select by day", Properties().putValue("Picker Type", getPickerType(source)))
    }

    /**
     * Exhaustive over GalleryPictureSource, so a new source needs a label here before the code
     * compiles.
     */
    private fun getPickerType(source: GalleryPictureSource): String {
        return when (source) {
            GalleryPictureSource.PHONE -> "Native"
            GalleryPictureSource.FACEBOOK -> "Facebook"
            GalleryPictureSource.INSTAGRAM -> "Instagram"
            GalleryPictureSource.GOOGLE_PHOTOS -> "Google Photos Albums"
            GalleryPictureSource.GOOGLE_PHOTOS_SHARED -> "Google Photos Shared Albums"
            GalleryPictureSource.DROPBOX -> "Dropbox"
        }
    }

    @JvmStatic
    fun onSelectionCompleted(count: Int, sources: Set<GalleryPictureSource>) {
        // The labels are collected in a HashSet, so Picker method is sent without a defined order.
        val pickerTypes = HashSet<String>()
        for (source in sources) {
            pickerTypes.add(getPickerType(source))
        }

        val properties = Properties()
        properties.putValue("Number of picture selected", count).putValue("Picker method", pickerTypes)
        track("Selection completed", properties)
    }

    // MARK: Cart events

    fun onProductUpdate(productSku: String) {
        // Only Google Analytics gets this change, labelled with the sku; no Segment event is sent.
        App.instance.gaTracker.send(HitBuilders.EventBuilder().apply {
            setCategory("cart")
            setAction("modify")
            setLabel(productSku)
        }.build())
    }

    fun onClearBookPages() {
        track("Empty book clicked")
    }

    fun onRemoveAllProducts() {
        track("Empty Cart")
    }

    /**
     * Handles both adding and removing. Google Analytics gets add or remove with the variant sku.
     * Segment gets Add to Cart or Remove to Cart with the project id, the cart total and the price
     * formatted by AnalyticsHelper. The Facebook added-to-cart event, which uses the unformatted
     * price, is sent only on additions.
     */
    fun onCartProductsUpdated(config: TrackingProductConfig, product: TrackingProduct, price: Double, cartTotal: Double, added: Boolean) {
        // Google Analytics
        App.instance.gaTracker.send(HitBuilders.EventBuilder().apply {
            setCategory("cart")
            setAction(if (added) "add" else "remove")
            setLabel(product.variantSku)
        }.build())

        val properties = createProductTrackingEventProperties(config)
        properties.putValue("batch_project_id", product.uniqueId)
        properties.putValue("batch_cart_total", AnalyticsHelper.formatPrice(cartTotal))
        properties.putValue("batch_price", AnalyticsHelper.formatPrice(price))
        // The remote-config flags are attached only when adding, so removal events carry just
        // product, project and price data.
        if (added){
            properties.putValue("isSmartCropActive", RemoteConfigService.isSmartCropActive())
                    .putValue("isAutoCompoActive", RemoteConfigService.isAutoCompoActive())
                    .putValue("requestPhotoPermissionOnLaunch", RemoteConfigService.getRequestPhotoPermissionOnLaunch())
                    .putValue("TilesSize", RemoteConfigService.getFixedHomeCatalogTilesSize())
        }
        track(if (added) "Add to Cart" else "Remove to Cart", properties)

        if (added) {
            // Facebook
           val  facebookParams = Bundle()
            facebookParams.putString("fb_content_type", "product")
            facebookParams.putString("fb_content_id", config.facebookCatalogId)
            facebookParams.putString("fb_currency", injections.pricesService.currency)
            try {
                App.instance.facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, facebookParams)
            } catch (e: Exception) {
                injections.errorTracker.logError(e)
            }
        }
    }

    // MARK: Checkout

    fun onCartCheckout() {
        track("Confirm Cart", Properties().putValue("isNavbarCartActive", RemoteConfigService.isNavbarCartActive()))
    }

    /**
     * Sends the cart view to Adjust with comma-separated catalog ids and Criteo cart entries, then
     * a Segment Cart screen. Bunches without a catalog id are left out of item_ids; bunches
     * without a config or price are left out of the Criteo list.
     */
    fun onCartScreenOpened(productsBunches: List<ProductBunch>) {
        // Adjust
        val event = AdjustEvent(App.instance.getString(R.string.adjust_event_token_cart_opened))
        event.addPartnerParameter("item_ids", getProductsFacebookCatalogIds(productsBunches))
        AdjustCriteo.injectCartIntoEvent(event, createCriteoProducts(productsBunches))
        Adjust.trackEvent(event)


        // Segment
        val properties = Properties()
        properties.putValue("isNavbarCartActive", RemoteConfigService.isNavbarCartActive())
        screen("Cart", properties)
    }

    /**
     * full defaults to false, so callers that omit it report Empty Cart.
     */
    fun onAddProductClick(full: Boolean = false) {
        // Segment + Braze
        val properties = Properties()
        properties.putValue("Cart Status", if (full) "Full Cart" else "Empty Cart")
        screen("Add Product", properties)
    }

    /**
     * Nothing is sent unless the navbar cart is active in remote config. projectsTab, cartTab and
     * profileTab map to Draft, Cart and Profil; any other id is reported as Home.
     */
    fun onMainNavigationBarClick(tabId: String) {
        if (!RemoteConfigService.isNavbarCartActive()) return

        val clickDirection = when(tabId) {
            "projectsTab" -> "Draft"
            "cartTab" -> "Cart"
            "profileTab" -> "Profil"
            else -> "Home"
        }

        screen("Navbar click direction", Properties().putValue("isNavbarClickDirection", clickDirection))
    }

    // Comma-separated Facebook catalog ids of the bunches
    private fun getProductsFacebookCatalogIds(productsBunches: List<ProductBunch>): String {
        // Builds a value such as a,b,c from the bunches' catalog ids.
        val itemIds = StringBuilder()
        for (item in productsBunches) {
            // A bunch with no config, variant config or id hits continue before anything is
            // appended, so it leaves no empty slot between commas.
            itemIds.append(item.config?.variantConfig?.trackingFacebookCatalogId ?: continue)
            itemIds.append(',')
        }
        // Drops the trailing comma; with no ids the builder is empty and the result is "".
        // Example: ids a, null, b give "a,b".
        if (itemIds.isNotEmpty()) {
            itemIds.setLength(itemIds.length - 1)
        }
        return itemIds.toString()
    }

    /**
     * The creator screen view carries the three remote-config flags on top of the product
     * properties.
     */
    @JvmStatic
    fun onProductEditScreenOpened(config: TrackingProductConfig) {
        val properties = createProductTrackingEventProperties(config)
        properties.putValue("isSmartCropActive", RemoteConfigService.isSmartCropActive())
                .putValue("isAutoCompoActive", RemoteConfigService.isAutoCompoActive())
                .putValue("requestPhotoPermissionOnLaunch", RemoteConfigService.getRequestPhotoPermissionOnLaunch())
        screen("Creator viewed", properties)
    }

    // MARK: Onboarding

    fun onWalkthroughCompleted(skipped: Boolean) {
        // Segment
        val properties = Properties()
        // Skipped is sent as the text Yes or No rather than as a boolean.
        properties.putValue("Skipped", if (skipped) "Yes" else "No")
        properties.putValue("requestPhotoPermissionOnLaunch", RemoteConfigService.getRequestPhotoPermissionOnLaunch())
        track("Complete Walkthrough", properties)
    }

    // MARK: Sharing analytics

    fun onContactUsScreenOpened() {
        screen("Contact")
    }

    fun onThanksScreenOpened() {
        screen("Thankyou")
    }

    fun onShareReferralCode(method: String?) {
        val properties = Properties()
        properties.putValue("Method", method)
        properties.putValue("batch_method", method)
        track("Share", properties)
    }

    // MARK: Authorization

    fun onLoginScreenOpened() {
        // Adjust-only event; its token is read from string resources.
        Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_login_opened)))
    }

    fun onCreateAccount() {
        Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_create_account)))
    }

    fun onLogOut() {
        track("Logout")
    }

    @JvmStatic
    fun onPhotosCropValidation(config: TrackingProductConfig, accepted: Boolean) {
        val properties = createProductTrackingEventProperties(config)
        // Accepted is a boolean here, unlike the Yes/Later text used by the newsletter event.
        properties.putValue("Accepted", accepted)
        track("Check crop popup", properties)
    }

    // MARK: Warm zone

    fun onWarmZoneScrolled(item: WarmZone) {
        val properties = Properties()
        // The warm zone's enum name is sent as its type.
        properties.putValue("WarmZone Type", item.name)
        screen("WarmZone Scrolled", properties)
    }

    /**
     * Deep link, id and type are each sent under a display key and under a batch_ key.
     */
    fun onWarmZoneClick(item: WarmZone) {
        val properties = Properties()
                .putValue("Warmzone deeplink", item.deepLinkUri)
                .putValue("Warmzone id", item.id)
                .putValue("Warmzone type", item.name)
                .putValue("batch_warmzone_deeplink", item.deepLinkUri)
                .putValue("batch_warmzone_id", item.id)
                .putValue("batch_warmzone_type", item.name)
        track("Warmzone clicked", properties)
    }

    // MARK: Logistic problems

    fun onOrderCancelled(orderState: OrderPhase) {
        // Only the ADD_ADDRESS, UPLOAD and SUMMARY phases are reported; any other phase does
        // nothing.
        when (orderState) {
            OrderPhase.ADD_ADDRESS, OrderPhase.UPLOAD, OrderPhase.SUMMARY -> {
                App.instance.gaTracker.send(
                    HitBuilders.EventBuilder().apply {
                        setCategory("order")
                        setAction("cancel")
                        // The label is the lowercased enum name, so ADD_ADDRESS becomes
                        // add_address.
                        setLabel(orderState.name.lowercase())
                    }.build()
                )
            }
            else -> {}
        }
    }

    fun onOptionsViewed(config: TrackingProductConfig) {
        track("Options viewed", createProductTrackingEventProperties(config))
    }

    /**
     * config.sku is sent as the format option under both keys.
     */
    fun onOptionSelected(config: TrackingProductConfig, mat: String?, borders: Boolean) {
        val properties = createProductTrackingEventProperties(config)
        properties.putValue("Format option", config.sku)
        // True only for exactly "matte"; null or any other text, including "Matte", gives false.
        properties.putValue("Mat", mat == "matte")
        properties.putValue("Borders", borders)
        properties.putValue("batch_format_option", config.sku)
        properties.putValue("batch_mat", mat == "matte")
        properties.putValue("batch_borders", borders)
        track("Option selected", properties)
    }

    fun onUpsellViewed(config: TrackingProductConfig, cart: Boolean = false) {
        // The viewed event passes a null choice code, so it never carries Upsell chosen. cart
        // defaults to false, which gives Screen creator.
        val properties = createUpsellEventProperties(config, null)
        properties.putValue("Screen", if (cart) "cart" else "creator")
        track("Upsell viewed", properties)
    }

    fun onUpsellSelected(config: TrackingProductConfig, upsellProductSku: String, upsellOption: String?) {
        // When AnalyticsHelper gives no choice code for this sku and option, nothing is tracked.
        // The added and removed events follow the same rule.
        val upsellChoiceCode = AnalyticsHelper.getUpsellChoiceCode(upsellProductSku, upsellOption) ?: return
        val properties = createUpsellEventProperties(config, upsellChoiceCode)
        track("Upsell selected", properties)
    }

    fun onUpsellAdded(config: TrackingProductConfig,
                      upsellProductSku: String,
                      upsellOption: String?,
                      cart: Boolean = false) {
        val upsellChoiceCode = AnalyticsHelper.getUpsellChoiceCode(upsellProductSku, upsellOption) ?: return
        val properties = createUpsellEventProperties(config, upsellChoiceCode)
        properties.putValue("Screen", if (cart) "cart" else "creator")
        // Only the added event carries the remote-config wording flag.
        properties.putValue("ABtestWordingUpsell", RemoteConfigService.isCancelUpsellNewWording())
        track("Upsell added", properties)
    }

    fun onUpsellRemoved(config: TrackingProductConfig,
                        upsellProductSku: String,
                        upsellOption: String?,
                        cart: Boolean = false) {
        val upsellChoiceCode = AnalyticsHelper.getUpsellChoiceCode(upsellProductSku, upsellOption) ?: return
        val properties = createUpsellEventProperties(config, upsellChoiceCode)
        properties.putValue("Screen", if (cart) "cart" else "creator")
        track("Upsell removed", properties)
    }

    /**
     * Adds the chosen upsell under both keys only when the code is non-empty; null or empty leaves
     * just the base product properties.
     */
    private fun createUpsellEventProperties(config: TrackingProductConfig, upsellChoiceCode: String?): Properties {
        val properties = createProductTrackingEventProperties(config)
        if (!upsellChoiceCode.isNullOrEmpty()) {
            properties.putValue("Upsell chosen", upsellChoiceCode)
                    .putValue("batch_upsell_chosen", upsellChoiceCode)
        }

        return properties
    }

    /**
     * The event name says whether it was login or signup, and Success is a boolean property.
     */
    fun onAuthorizationValidate(isLogin: Boolean, success: Boolean) {
        val properties = Properties()
        properties.putValue("Success", success)
        track(if (isLogin) "Signin clicked on login" else "Signup clicked on create account", properties)
    }

    fun onAuthorizationConfirmShown(isLogin: Boolean) {
        track(if (isLogin) "Signin check your email viewed" else "Signup check your email viewed")
    }

    fun onAuthorizationConfirmByEmail(isLogin: Boolean, emailClient: String?) {
        val properties = Properties()
        properties.putValue("Email client", emailClient)
        track(if (isLogin) "Signin clicked on client email" else "Signup clicked on client email", properties)
    }

    /**
     * Identifies the user in Segment with profile, locale, currency and client-type traits, then
     * sends Logged in or Account created, followed by Complete Login.
     */
    fun onAuthorizationComplete(context: Context, isLogin: Boolean) {
        val traits = Traits()
        traits.putFirstName(injections.propertiesService.firstName)
        traits.putLastName(injections.propertiesService.lastName)
        traits.putEmail(injections.propertiesService.email)
        traits.putGender(injections.propertiesService.gender)
        traits.put("Language", context.getString(R.string.locale_language))
        traits.put("Client Type", userType)
        traits.put("Currency Symbol", injections.pricesService.currencySymbol)
        traits.put("Currency", injections.pricesService.currency)
        traits.put("Platform", "Android")
        traits.putCreatedAt(createDate)
        // identify is called directly, while the track calls below may wait for the Braze id when
        // no user id is stored.
        Analytics.with(App.instance).identify(traits)

        // The first non-empty stored id wins, in the order Facebook, Google, Huawei, with Email as
        // the fallback. first is the Type label and second the Method label. Example: a user with
        // both Facebook and Google ids is reported as FB and Facebook.
        val loginType = when {
            !injections.propertiesService.authorizedWithFacebookId.isNullOrEmpty() -> Pair("FB", "Facebook")
            !injections.propertiesService.authorizedWithGooglePlusId.isNullOrEmpty() -> Pair("Google", "GooglePlus")
            !injections.propertiesService.authorizedWithHuaweiId.isNullOrEmpty() -> Pair("Huawei", "Huawei")
            else -> Pair("Email", "Email")
        }
        val properties = Properties()
        properties.putValue("Type", loginType.first)
        properties.putValue("batch_type", loginType.first)
        track(if (isLogin) "Logged in" else "Account created", properties)
        val completeLoginProperties = Properties()
        completeLoginProperties.putValue("Method", loginType.second)
        completeLoginProperties.putValue("batch_method", loginType.second)
        track("Complete Login", completeLoginProperties)
    }

    /**
     * Reached through DeviceEventTracker; the identify call sends only the two currency traits.
     */
    override fun onCurrencyChanged() {
        val traits = Traits()
        traits.put("Currency Symbol", injections.pricesService.currencySymbol)
        traits.put("Currency", injections.pricesService.currency)
        Analytics.with(App.instance).identify(traits)
    }

    /**
     * Segment gets upload started with no properties other than the id. The Google Analytics label
     * is new when uploadedCount is 0 and resumed for any other count. The value is the order id's
     * hashCode widened to Long, so it can be negative.
     */
    @JvmStatic
    fun onUploadResume(orderId: String, uploadedCount: Int) {
        val properties = Properties()
        track("upload started", properties)
        // A failure while sending to Google Analytics is passed to Logger.error and not rethrown.
        try {
            App.instance.gaTracker.send(
                    HitBuilders.EventBuilder().apply {
                        setCategory("upload")
                        setAction("start")
                        setLabel(if (uploadedCount == 0) "new" else "resumed")
                        setValue(orderId.hashCode().toLong())
                    }.build()
            )
        } catch (e: Exception) {
            Logger.error("AppAnalytics", "Failed to track upload resume event", e)
        }
    }

    /**
     * Records the end of an upload; photoCount is sent as nb_photos.
     */
    @JvmStatic
    fun onUploadComplete(orderId: String, cancelled: Boolean, photoCount: Int) {
        val properties = Properties()
        properties.put("nb_photos", photoCount)
        // A cancelled upload sends no Segment event; a finished one sends upload completed.
        if (!cancelled) {
            track("upload completed", properties)
        }

        // This hit goes out in both cases, labelled cancelled or finished. Unlike onUploadResume,
        // it is not wrapped in try/catch.
        App.instance.gaTracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("upload")
                setAction("end")
                setLabel(if (cancelled) "cancelled" else "finished")
                setValue(orderId.hashCode().toLong())
            }.build()
        )
    }

    // Checkout

    fun onAddressesScreenOpened() {
        screen("Recipients")
    }

    fun onEditAddressScreenOpened() {
        Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_edit_address_opened)))
    }

    fun onAddAddressScreenOpened() {
        screen("Add Recipient")
    }

    /**
     * reopened skips the Adjust and Google Analytics events, but View Summary is always sent to
     * Segment.
     */
    fun onPaymentScreenOpened(reopened: Boolean, products: List<Product>?) {
        if (!reopened) {
            // Adjust
            Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_summary_opened)))

            // Google Analytics
            App.instance.gaTracker.setScreenName("SummaryActivity")
            App.instance.gaTracker.send(HitBuilders.ScreenViewBuilder().build())
        }

        // Segment
        val properties = Properties()
        // A null product list gives an empty list and Number of products 0; duplicate skus are
        // kept, so the count equals the list size.
        val skuList = ArrayList<String>()
        products?.forEach {
            skuList.add(it.variantSku)
        }
        properties.putValue("Product(s) in Summary", skuList)
        properties.putValue("Number of products", skuList.size)
        track("View Summary", properties)
    }

    fun onPaymentSelect(paymentMethod: String?) {
        val properties = Properties()
        properties.putValue("payment_method", paymentMethod)
        screen("Payment selected", properties)
    }

    fun onPaymentMethodSubmitted(paymentMethod: String?) {
        val properties = Properties()
        properties.putValue("payment_method", paymentMethod)
        screen("Payment method submitted", properties)
    }

    /**
     * Sets the screen name PaymentActivity on the shared tracker, and later hits carry it until
     * another name is set.
     */
    fun onSelectPaymentScreenOpened() {
        // Google Analytics
        App.instance.gaTracker.setScreenName("PaymentActivity")
        App.instance.gaTracker.send(HitBuilders.ScreenViewBuilder().build())

        // Adjust
        Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_select_payment)))
    }

    // Upload

    fun onUploadScreenOpened() {
        // Segment
        screen("Upload")

        // Adjust
        Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_upload_opened)))

        // Google Analytics
        App.instance.gaTracker.setScreenName("UploadActivity")
        // Sent after the Segment and Adjust events; the UploadActivity name stays set for later
        // hits.
        App.instance.gaTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    // Projects

    fun onProjectsScreenOpened(draftCount: Int) {
        // Segment
        val properties = Properties()
        properties.putValue("Number of drafts", draftCount)
        properties.putValue("batch_number_of_drafts", draftCount)
        screen("Projects viewed", properties)
    }

    // Project

    fun onProjectSaved(config: TrackingProductConfig, product: TrackingProduct, autosave: Boolean) {
        // Segment
        val properties = createProductTrackingEventProperties(config)
        // Tells automatic saves from manual ones, under both keys.
        properties.putValue("Autosave", autosave)
        properties.putValue("batch_project_id", product.uniqueId)
        properties.putValue("batch_autosave", autosave)
        track("Project saved", properties)
    }

    fun onProjectEdited(config: TrackingProductConfig) {
        // Segment
        val properties = createProductTrackingEventProperties(config)
        track("Project edited", properties)
    }

    fun onRemoveProjectProduct(config: TrackingProductConfig, product: TrackingProduct) {
        // Segment
        val properties = createProductTrackingEventProperties(config)
        properties.putValue("batch_project_id", product.uniqueId)
        track("Project deleted", properties)
    }

    fun onProductMovedToProject(config: TrackingProductConfig, product: TrackingProduct) {
        val properties = createProductTrackingEventProperties(config)

        // Segment
        properties.putValue("batch_project_id", product.uniqueId)
        // Project ID carries the same unique id as batch_project_id.
        properties.putValue("Project ID", product.uniqueId)
        track("Moved to projects", properties)
    }

    // Flyer

    fun onFlyerOpen(config: TrackingProductConfig) {
        track("Lovely message viewed", createProductTrackingEventProperties(config))
    }

    fun onFlyerEdit(config: TrackingProductConfig) {
        track("Lovely message edited", createProductTrackingEventProperties(config))
    }

    fun onFlyerSave(config: TrackingProductConfig, firstLine: String?, secondLine: String?) {
        val properties = createProductTrackingEventProperties(config)
        // Empty is added only when both lines are null or empty; otherwise the key is absent
        // rather than false.
        if (firstLine.isNullOrEmpty() && secondLine.isNullOrEmpty()) {
            properties.put("Empty", true)
        }
        track("Lovely message validated", properties)
    }

    fun onFlyerDeleted(config: TrackingProductConfig) {
        track("Lovely message deleted", createProductTrackingEventProperties(config))
    }

    /**
     * Sends a completed order in a fixed order: Google Analytics order hit, Adjust purchase
     * events, Segment Product Purchase, Segment Complete Purchase, Braze purchases, Segment First
     * Purchase or Purchase Payment Made, and last the Facebook purchase. Only the first two steps
     * run when cart is null.
     */
    fun onOrderPurchaseCompleted(userId: String,
                                 firstPurchase: Boolean,
                                 orderId: String,
                                 shippingCost: Double,
                                 amount: Double,
                                 currency: String,
                                 paymentMethod: String?,
                                 couponCode: String?,
                                 cart: CheckoutCart?,
                                 method: ShippingMethod?,
                                 address: ShippingAddress?) {
        // An amount of exactly 0.0 is labelled Free whatever method was passed; otherwise the
        // method is used, possibly null.
        val paymentLabel = if (amount == 0.0) "Free" else paymentMethod
        // Google Analytics
        App.instance.gaTracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("order")
                setAction("completed")
                setLabel("payed")
                setValue(orderId.hashCode().toLong())
            }.build()
        )

        // Adjust
        sendAdjustProductsPurchaseEvents(userId, firstPurchase, orderId, amount, currency, cart)

        // Everything below needs the cart's products; a null cart returns after Adjust has already
        // received the order revenue.
        if (cart == null) return
        // The product in Product Purchase and in the Facebook event is the first bunch-view
        // product, or else the first product in the cart.
        val productPurchased = cart.products.find { ProductHelper.isBunchViewProduct(it.variantSku) }
                ?: cart.products.first()

        // Segment
        sendProductPurchaseEvent(productPurchased, amount)

        // Segment
        val revenue = AnalyticsHelper.formatPrice(amount)
        val list = cart.products.map { it.variantSku }
        // The coupon is uppercased for display, while Coupon Applied only checks the raw code for
        // null, so an empty code still counts as applied.
        val coupon = couponCode?.uppercase()
        // Purchase Amount, Revenue and Total all carry the same formatted amount. A missing
        // address, carrier or shipping code becomes "" rather than null.
        val properties = Properties().putValue("OrderID", orderId)
                .putValue("Coupon Code", coupon)
                .putValue("Payment Method", paymentLabel)
                .putValue("Purchase Amount", revenue)
                .putValue("Shipping", AnalyticsHelper.formatPrice(shippingCost))
                .putValue("Revenue", revenue)
                .putValue("Currency", currency)
                .putValue("Total", revenue)
                .putValue("Order Size", cart.products.size)
                .putValue("Product(s) in cart", list)
                .putValue("Coupon Applied", couponCode != null)
                .putValue("Country", address?.country ?: "")
                .putValue("batch_orderid", orderId)
                .putValue("batch_coupon_code", coupon)
                .putValue("batch_payment_method", paymentLabel)
                .putValue("batch_purchase_amount", revenue)
                .putValue("batch_shipping", AnalyticsHelper.formatPrice(shippingCost))
                .putValue("batch_currency", currency)
                .putValue("batch_shipping_carrier", method?.carrier ?: "")
                .putValue("batch_shipping_code", method?.code ?: "")
                .putValue("isSmartCropActive", RemoteConfigService.isSmartCropActive())
                .putValue("isAutoCompoActive", RemoteConfigService.isAutoCompoActive())
                .putValue("isNavbarCartActive", RemoteConfigService.isNavbarCartActive())
                .putValue("isPaypalButtonVisible", RemoteConfigService.isPaypalButtonVisible())
                .putValue("TilesSize", RemoteConfigService.getFixedHomeCatalogTilesSize())

        track("Complete Purchase", properties)

        //Braze purchase event.
        sendBrazePurchase(cart, currency)

        // Segment
        val firstPurchaseTrackEvent = if (firstPurchase) "First Purchase" else "Purchase Payment Made"
        // A smaller set with lowercase keys, kept separate from Complete Purchase; firstPurchase
        // chooses the event name.
        var transactionProperties = Properties()
        transactionProperties = transactionProperties
                .putValue("coupon", coupon)
                .putValue("revenue", revenue)
                .putValue("currency", currency)
                .putValue("order_id", orderId)
                .putValue("shipping", AnalyticsHelper.formatPrice(shippingCost))
                .putValue("batch_coupon", coupon)
                .putValue("batch_revenue", revenue)
                .putValue("batch_currency", currency)
                .putValue("batch_order_id", orderId)
                .putValue("batch_shipping", AnalyticsHelper.formatPrice(shippingCost))
        track(firstPurchaseTrackEvent, transactionProperties)

        // Facebook revenue event
        sendFacebookPurchaseEvent(productPurchased.config.trackingConfig, revenue)
    }

    /**
     * Logs one Braze purchase per cart product, with its sku, the order currency and
     * count.orderCount as quantity. The price goes through toString into BigDecimal, which keeps
     * the printed digits; a null price passes null.
     */
    private fun sendBrazePurchase(cart: CheckoutCart, currency: String) {
        cart.products.forEach {
            Braze.getInstance(App.instance).logPurchase(
                    it.variantSku,
                    currency,
                    it.price?.toString()?.let { priceAsString -> BigDecimal(priceAsString)},
                    it.count.orderCount
            )
        }
    }

    /**
     * The amount here is the revenue already formatted by formatPrice, and the currency comes from
     * PricesService rather than from the order's currency argument.
     */
    private fun sendFacebookPurchaseEvent(config: TrackingProductConfig, amount: Double) {
        val parameters = Bundle()
        parameters.putString("fb_content_type", "product")
        parameters.putString("fb_content_id", config.facebookCatalogId)
        try {
            // Errors are caught and sent to the error tracker, including the
            // IllegalArgumentException that Currency.getInstance throws for an unknown code.
            App.instance.facebookLogger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(injections.pricesService.currency), parameters)
        } catch (e: Exception) {
            injections.errorTracker.logError(e)
        }
    }

    /**
     * Picks the first-order or repeat-order token and puts the full order revenue on that event.
     * With a cart, only CheckoutLocalProductBunch items count: each may send its own per-sku
     * event, and together they supply item_ids and the Criteo transaction data for the main event,
     * which is sent last.
     */
    private fun sendAdjustProductsPurchaseEvents(userId: String, firstPurchase: Boolean, orderId: String, amount: Double, currency: String, cart: CheckoutCart?) {
        val event = AdjustEvent(App.instance.getString(
            if (firstPurchase) {
                R.string.adjust_event_token_first_order_purchase
            } else {
                R.string.adjust_event_token_order_purchase
            }
        ))

        event.setRevenue(amount, currency)

        // Without a cart the revenue event is sent with no item ids and no Criteo data.
        if (cart == null) {
            Adjust.trackEvent(event)
            return
        }

        // Adjust
        val products = cart.products
                .mapNotNull { (it as? CheckoutLocalProductBunch)?.bunch }
        // Per-sku events are sent before the main purchase event.
        products.forEach {
            sendAdjustProductPurchaseEvent(it.variantSku)
        }

        event.addPartnerParameter("item_ids", getProductsFacebookCatalogIds(products))
        AdjustCriteo.injectTransactionConfirmedIntoEvent(event, createCriteoProducts(products), orderId, userId)
        Adjust.trackEvent(event)
    }
    /**
     * Builds Criteo entries of price, quantity and catalog id for each bunch.
     */
    private fun createCriteoProducts(productsBunches: List<ProductBunch>): List<CriteoProduct> {
        val criteoProducts = mutableListOf<CriteoProduct>()
        for (productsBunch in productsBunches){
            // A bunch with no config, or with a null price from getProductsPrice, is skipped.
            productsBunch.config?: continue
            val price = getProductsPrice(injections.pricesService, productsBunch)
                ?: continue
            val itemQuantity = productsBunch.countInfo.innerCount
            val itemId = productsBunch.config?.variantConfig?.trackingFacebookCatalogId

            // The price is narrowed to Float and the quantity is the bunch's innerCount.
            criteoProducts.add(CriteoProduct(price.toFloat(), itemQuantity, itemId))
        }
        return criteoProducts
    }
    /**
     * Only skus with a purchase token from AnalyticsHelper get their own event; a null or empty
     * token sends nothing.
     */
    private fun sendAdjustProductPurchaseEvent(variantSku: String) {
        val purchaseToken = AnalyticsHelper.getAdjustPurchaseToken(variantSku)
        if (purchaseToken.isNullOrEmpty()) {
            return
        }

        val purchaseEvent = AdjustEvent(purchaseToken)
        Adjust.trackEvent(purchaseEvent)
    }

    // MARK: Purchase events

    private fun sendProductPurchaseEvent(product: CheckoutProduct, amount: Double) {
        // Poster is checked before large canvas, so a sku matching both is reported as Poster;
        // other skus get no mosaic type.
        val type = if (ProductHelper.isPosterProduct(product.variantSku)) "Poster" else if (ProductHelper.isLargeCanvasProduct(product.variantSku)) "CanvasMosaic" else null
        // Qty is the inner count only for bunch-view products; other products omit the Qty keys.
        val qty = if (ProductHelper.isBunchViewProduct(product.variantSku)) product.count.innerCount else null
        sendProductPurchaseEvent(product.config.trackingConfig, product, type, qty, amount)
    }

    private fun sendProductPurchaseEvent(config: TrackingProductConfig, product: TrackingProduct, mosaicType: String?, qty: Int?, amount: Double) {
        val properties = createProductTrackingEventProperties(config)

        properties.putValue("batch_project_id", product.uniqueId)
        // Mosaic Type and Qty are added only when non-null, so their keys are absent for products
        // that have neither.
        if (mosaicType != null) {
            properties.putValue("Mosaic Type", mosaicType)
                    .putValue("batch_mosaic_type", mosaicType)
        }
        if (qty != null) {
            properties.putValue("Qty", qty)
                    .putValue("batch_qty", qty)
        }
        properties.putValue("Purchase Amount", AnalyticsHelper.formatPrice(amount))
                .putValue("batch_purchase_amount", AnalyticsHelper.formatPrice(amount))

        track("Product Purchase", properties)
    }

    /**
     * Every update is stored, but only a pending open calls onAppOpened. After that call the flag
     * is false, so later updates do not send App Open again.
     */
    fun onAdjustAttributionChanged(attrs: AdjustAttribution) {
        adjustAttribution = attrs

        // Send the App Open event that was waiting for the attribution
        if (sendAnalyticsAppOpenEvent) {
            onAppOpened()
        }
    }

    fun onDeliveryAddressSaved(country: String?) {
        val properties = Properties()
        properties.putValue("Country", country)
        track("Delivery address saved", properties)
    }

    fun onCouponAppliedWithSuccess(couponCode: String?) {
        val properties = Properties()
        properties.putValue("coupon_code", couponCode)
        track("Coupon applied with success", properties)
    }

    fun onCouponAppliedInError(errorType: String?, couponCode: String?) {
        val properties = Properties()
        properties.putValue("coupon_code", couponCode)
        properties.putValue("error_type", errorType)
        track("Coupon applied in error", properties)
    }

    fun onPotUsed() {
        track("Pot used")
    }

    // MARK: Product edit events

    fun onProductLayoutChange(config: TrackingProductConfig) {
        track("Change Layout", createProductTrackingEventProperties(config))
    }

    /**
     * Only LAYOUT has a key, layout, with editValue as its value; any other action sends nothing.
     */
    fun onProductEditAction(config: TrackingProductConfig, action: ProductEditAction, editValue: String?) {
        getProductEditActionProperty(action)?.let {
            onEditAction(config, it, editValue)
        }
    }

    private fun getProductEditActionProperty(action: ProductEditAction): String? {
        return if (action == ProductEditAction.LAYOUT) "layout" else null
    }

    // MARK: Photo edit events

    fun onPhotoEditAction(config: TrackingProductConfig, action: PhotoEditAction) {
        // Every photo edit uses the key option used with the action label as its value, whereas
        // product edits use the label as the key.
        onEditAction(config, "option used", getPhotoEditActionProperty(action))
    }

    private fun getPhotoEditActionProperty(action: PhotoEditAction): String {
        return when (action) {
            PhotoEditAction.CROP -> "crop"
            PhotoEditAction.EFFECTS -> "filters"
            PhotoEditAction.ROTATION -> "rotation"
            PhotoEditAction.RESET -> "reset"
            PhotoEditAction.SHUFFLE-> "shuffle"
        }
    }

    private fun onEditAction(config: TrackingProductConfig, key: String, value: String?) {
        val properties = createProductTrackingEventProperties(config)
        properties.put(key, value)
        track("Edition options used", properties)
    }

    fun onNewsLetterOptionSelected(accepted: Boolean) {
        val properties = Properties()
                .putValue("Accepted", if (accepted) "Yes" else "Later")
                .putValue("batch_accepted", if (accepted) "Yes" else "Later")
        track("NewsLetter", properties)
    }

    /**
     * Base property set for product events: category, name and pattern code, each under a readable
     * key and a batch_ key. Each call returns a new Properties, so callers can add keys without
     * affecting other events.
     */
    private fun createProductTrackingEventProperties(config: TrackingProductConfig): Properties {
        val properties = Properties()
        properties.putValue("Product Category", config.categoryName)
        properties.putValue("Product Code", config.name)
        properties.putValue("Product Pattern", config.patternCode)
        properties.putValue("batch_product_category", config.categoryName)
        properties.putValue("batch_product_code", config.name)
        properties.putValue("batch_product_pattern", config.patternCode)
        return properties
    }

    /**
     * Goes to Firebase Analytics only, with the warm zone's deep link as the link parameter.
     */
    fun onWarmzoneClickError(context: Context, item: WarmZone) {
        val bundle = Bundle()
        bundle.putString("link", item.deepLinkUri)
        FirebaseAnalytics.getInstance(context).logEvent("warmzone_link_error", bundle)
    }

    fun onImageDeletedWarningShown(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("images_deleted_warning_shown", null)
    }

    fun onChatBotClicked() {
        track("Chat clicked")
    }

    fun onEditShippingInfo() {
        track("Edit shipping infos")
    }

    fun onEditShippingInfoSuccess(){
        track("Edit shipping infos succeed")
    }

    fun onEditShippingInfoError(){
        track("Edit shipping infos failed")
    }

    fun onAddPhotosToLayoutClick(variantConfig: TrackingProductConfig) {
        track("Layout tutorial link", createProductTrackingEventProperties(variantConfig));
    }

    fun onBooksGalleryTutorialClick(variantConfig: TrackingProductConfig, show: Boolean) {
        track(if (show) "Show book tutorial message" else "Hide book tutorial message", createProductTrackingEventProperties(variantConfig));
    }

    fun onBooksEmptyPagesWarning(variantConfig: TrackingProductConfig) {
        track("Empty pages popup", createProductTrackingEventProperties(variantConfig));
    }

    /**
     * Each filter becomes its own event name rather than a property value.
     */
    fun onBooksGalleryFilterClick(variantConfig: TrackingProductConfig, filter: GalleryDrawerPhotoFilter) {
        val properties = createProductTrackingEventProperties(variantConfig);

        val eventName = when (filter) {
            GalleryDrawerPhotoFilter.ALL -> "filter_all"
            GalleryDrawerPhotoFilter.USED -> "filter_used"
            GalleryDrawerPhotoFilter.UNUSED -> "filter_unused"
        }

        track(eventName, properties);
    }

    fun onBooksGalleryFilterAddPhotosClick(variantConfig: TrackingProductConfig) {
        track("filter_button_add_photos", createProductTrackingEventProperties(variantConfig));
    }

    fun onCalendarsGalleryClick(variantConfig: TrackingProductConfig) {
        track("Gallery open", createProductTrackingEventProperties(variantConfig));
    }

    @JvmStatic
    fun onPhotoEditionClosed(config: TrackingProductConfig) {
        track("Photo edition done", createProductTrackingEventProperties(config));
    }

    @JvmStatic
    fun onPhotoEditionOpened(config: TrackingProductConfig) {
        track("Photo edition viewed", createProductTrackingEventProperties(config));
    }

    /**
     * Success and failure share one event name and differ only in the Success flag.
     */
    fun onAccountDeletionSuccess() {
        val properties = Properties()
                .putValue("Success", true)
        track("Account deleted", properties)
    }

    fun onAccountDeletionError() {
        val properties = Properties()
                .putValue("Success", false)
        track("Account deleted", properties)
    }

    fun onExpiryDateClicked() {
        track("Expiry Date Clicked");
    }

    fun onStatusRewardClicked() {
        track("Status Reward Clicked");
    }

    fun onRewardScreenViewed() {
        track("Reward Screen Viewed");
    }

    fun onMyOrderPreviewClick() {
        track("Photos preview selected");
    }


    fun onReorderClick() {
        track("Reorder selected");
    }

    fun onConfirmReorderClick() {
        track("Reorder launched");
    }

    fun onCouponDisplayed(productCode: String) {
        val properties = Properties()
                .putValue("Product code", productCode)
        track("Coupon displayed", properties)
    }

    fun onGiftIconClicked(productCode: String) {
        val properties = Properties()
                .putValue("Product code", productCode)
        track("Gift icon clicked", properties)
    }

    fun onCouponCodeCopied(source: String) {
        val properties = Properties()
                .putValue("Source", source)
        track("Coupon code copied", properties)
    }

    fun onGiftDiscovered(code: String) {
        val properties = Properties()
                .putValue("Product code", code)
        track("Gift discovered", properties)
    }

    /**
     * Milliseconds are divided by 1000.0f, so 2500 ms becomes 2.5 seconds.
     */
    fun onAutoCropPhotos(config: TrackingProductConfig, count: Int, millis: Long) {
        val properties = createProductTrackingEventProperties(config)
                .putValue("Smart Crop Items Count", count)
                .putValue("Smart Crop Processing Seconds", millis / 1000.0f)

        track("Smart Crop Active", properties)
    }

    /**
     * homepage chooses between two event names; neither event has properties.
     */
    fun onSubscriptionClicked(homepage: Boolean) {
        if (homepage) {
            track("homepage subscription cell clicked");
        } else {
            track("prints subscription cell clicked");
        }
    }

    fun onRecipientEmailUpdated() {
        track("email address changed");
    }

    fun onActivateSubscriptionCode() {
        track("Activate Subscription");
    }

    fun onSubscriptionIconClicked() {
        track("P+ Clicked");
    }

    fun onSubscriptionActivated() {
        track("Use subscription");
    }

    fun onChooseCoupon() {
        track("use promo code no sub");
    }

    fun onSubscriptionWarningMessage() {
        track("Cart warning message displayed");
    }

    fun onNewsletterStatusChange(activated: Boolean) {
        if (activated) {
            track("newsletter activated")
        } else {
            track("newsletter disabled")
        }
    }

    fun onActivateNotifications() {
        track("Activate push notifications");
    }

    fun onRefuseNotifications() {
        track("Not activate push notifications");
    }

    /**
     * totalPhotos and lastPhotoHasGps default to 0 and false, so callers without photo data still
     * send both keys.
     */
    fun onPhotosAccessRequested(source: String, answer: String, totalPhotos: Int = 0, lastPhotoHasGps: Boolean = false) {
        val properties = Properties()
                .putValue("requestPhotoPermissionOnLaunch", RemoteConfigService.getRequestPhotoPermissionOnLaunch())
                .putValue("source", source)
                .putValue("answer", answer)
                .putValue("totalPhotos", totalPhotos)
                .putValue("lastPhotoHasGps", lastPhotoHasGps)

        track("Photo Library Access Requested", properties);
    }

    // MARK: Helpers

    class Injections {

        /**
         * Filled by AppService.inject when the instance is built; every use in this object goes
         * through the single injections field.
         */
        lateinit var brazeService: BrazeService
        lateinit var propertiesService: PropertiesService
        lateinit var pricesService: PricesService
        lateinit var errorTracker: ErrorTracker

        init {
            AppService.inject(this)
        }
    }

    /**
     * Recomputed on each read: no stored email gives Visitor, an email with a first order date
     * gives Client, and an email without one gives User. Example: signed up but never ordered
     * gives User.
     */
    private val userType: String
        get() {
            return if (injections.propertiesService.email.isNullOrEmpty()) {
                "Visitor"
            } else {
                if (injections.propertiesService.firstOrderDate != null) {
                    "Client"
                } else {
                    "User"
                }
            }
        }

    /**
     * Read from PropertiesService each time onAuthorizationComplete uses it, and sent as text
     * through toString.
     */
    private val createDate: String
        get() = injections.propertiesService.createdAt.toString()
}
