/*
 * Turns page names, incoming deep links and catalog entries into started screens, and builds the
 * intent that reopens a product in its editor. getDeepLinkNavigationConfig unwraps a Firebase or
 * Huawei link, picks the first matching rule and returns a config holding the link and, for most
 * rules, a handler. Some handlers check for a stored email and send logged-out users to the
 * authorize screen with a page name. The home-tab handler and HomeActivity share state through
 * propertiesService.navigationHomeTab. Both lateinit services must be assigned before any method
 * that reads them runs.
 */
package com.dalsadex.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.dalsadex.App
import com.dalsadex.startNewTaskActivity
import com.dalsadex.activity.AboutActivity
import com.dalsadex.activity.ActivateSubscriptionActivity
import com.dalsadex.activity.CartEditActivity
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.CommunicationsActivity
import com.dalsadex.activity.CreditCardsActivity
import com.dalsadex.activity.DeleteAccountActivity
import com.dalsadex.activity.EditGiftCardActivity
import com.dalsadex.activity.EditSubscriptionActivity
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.KioskCartEditActivity
import com.dalsadex.activity.MyOrdersActivity
import com.dalsadex.activity.MySubscriptionActivity
import com.dalsadex.activity.ProductActivity
import com.dalsadex.activity.ProductCategoryActivity
import com.dalsadex.activity.RedeemCreditsActivity
import com.dalsadex.activity.ReferralsActivity
import com.dalsadex.activity.RewardStatusActivity
import com.dalsadex.activity.SettingsActivity
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.CatalogContentType
import com.dalsadex.data.config.DeepLinkNavigationConfig
import com.dalsadex.data.config.DeepLinkNavigationType
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.service.CartService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditAluminiumPrintActivity
import com.dalsadex.activity.EditCalendarActivity
import com.dalsadex.activity.EditCanvasActivity
import com.dalsadex.activity.EditFramedPrintActivity
import com.dalsadex.activity.EditGreetingCardActivity
import com.dalsadex.activity.EditLalaBoxActivity
import com.dalsadex.activity.EditMagnetActivity
import com.dalsadex.activity.EditPhotobookActivity
import com.dalsadex.activity.EditPhotostripsActivity
import com.dalsadex.activity.EditPostcardActivity
import com.dalsadex.activity.EditPosterActivity
import com.dalsadex.activity.EditPrintActivity
import com.dalsadex.activity.GalleryActivity
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.ProductBunch

class ProductNavigateHelper {

    /**
     * Read by openCartActivity only. Being lateinit, it throws
     * UninitializedPropertyAccessException if used before assignment.
     */
    lateinit var cartService: CartService
    /**
     * Supplies the login check (a non-empty email), the subscription state and the pending home
     * tab.
     */
    lateinit var propertiesService: PropertiesService

    /**
     * Starts the screen for a fixed page key and returns nothing. A null or unknown key starts
     * nothing and is only logged, so callers cannot tell that it failed.
     */
    fun openPage(context: Context, pageName: String?) {
        // A null pageName skips the when, and the elvis turns it into false.
        val isSuccess = pageName?.let {
            when (it) {
                "activatesubscription" -> {
                    // Users who already hold a subscription see their subscription instead of the
                    // activation screen.
                    if (propertiesService.isUserHaveActiveSubscription) {
                        context.startNewTaskActivity(MySubscriptionActivity::class.java)
                    } else {
                        context.startNewTaskActivity(
                            ActivateSubscriptionActivity::class.java,
                        )
                    }
                    true
                }
                DEEPLINK_REWARD -> {
                    context.startNewTaskActivity(RewardStatusActivity::class.java)
                    true
                }
                DEEPLINK_REFERRALS_PAGE -> {
                    context.startNewTaskActivity(ReferralsActivity::class.java)
                    true
                }
                "creditcards" -> {
                    context.startNewTaskActivity(CreditCardsActivity::class.java)
                    true
                }
                DEEPLINK_MY_ORDERS_PAGE -> {
                    context.startNewTaskActivity(MyOrdersActivity::class.java)
                    true
                }
                DEEPLINK_CART_PAGE -> {
                    // Goes through openCartActivity, so the kiosk cart takes priority when it has
                    // items.
                    openCartActivity(context)
                    true
                }
                "checkout" -> {
                    context.startNewTaskActivity(CheckoutActivity::class.java)
                    true
                }
                "redeemgiftcard" -> {
                    context.startNewTaskActivity(RedeemCreditsActivity::class.java)
                    true
                }
                else -> false
            }
        } ?: false
        if (!isSuccess) {
            Logger.error(LOG_TAG, "No activity configured for: $pageName")
        }
    }

    /**
     * Returns null for an authorize link that lacks code or secret. Any other link yields some
     * config, falling back to PRODUCT, CATALOG or UNKNOWN from getPathDeepLinkNavigationConfig, or
     * null when that finds no path or host.
     */
    fun getDeepLinkNavigationConfig(context: Context, link: Uri): DeepLinkNavigationConfig? {
        // Both wrapper checks test only the host prefix. The Firebase prefix comes from a string
        // resource, the Huawei one from a constant.
        val isFirebaseLink = link.host?.startsWith(context.getString(R.string.firebase_prefix)) == true
        val isHuaweiLink = link.host?.startsWith(DEEPLINK_HUAWEI_PREFIX) == true
        val linkData = if (isFirebaseLink || isHuaweiLink) {
            // A wrapped link carries the real target in its "link" query parameter. If that
            // parameter is missing, the wrapper itself is matched, so its own host and last
            // segment decide the rule.
            link.getQueryParameter("link")?.let { Uri.parse(it) } ?: link
        } else link
        return when {
            // Every check below matches against the unwrapped link. The first match wins, so order
            // decides ties. A link with host "cart" and last segment "home" opens the cart tab.
            isLinkPathMatch(linkData, DEEPLINK_AUTHORIZE) -> {
                // Validation shows a toast on failure, so resolving an invalid callback link
                // already produces visible output before any navigation.
                val isValid = validateAuthorizeDeepLink(context, linkData)
                return if (isValid) {
                    DeepLinkNavigationConfig(DeepLinkNavigationType.AUTHORIZE, linkData, ::openAuthorizeDeepLink)
                } else null
            }
            isLinkPathMatch(linkData, DEEPLINK_REFERRALS_PAGE) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.REFERRALS, linkData, ::openReferralsDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_MY_ORDERS_PAGE) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.MY_ORDERS, linkData, ::openMyOrdersDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_REDEEM_GIFT_CARD_PAGE) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.REDEEM_GIFT_CARD, linkData, ::openGiftCardsDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_ABOUT_US_PAGE) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.ABOUT_US, linkData, ::openAboutUsDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_COMMUNICATIONS) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.COMMUNICATIONS, linkData, ::openCommunicationsSettingsDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_DELETE_ACCOUNT) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.DELETE_ACCOUNT, linkData, ::openDeleteAccountDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_SETTINGS) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.SETTINGS, linkData, ::openSettingsDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_CART_PAGE) -> {
                // Tab rules swap the link for a synthetic Uri whose host is the tab name.
                // openHomeTab later reads that host, for example "cartTab".
                DeepLinkNavigationConfig(DeepLinkNavigationType.CART, Uri.parse("app://cartTab"), ::openHomeTab)
            }
            isLinkPathMatch(linkData, DEEPLINK_HOME_PAGE) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.HOME, Uri.parse("app://mainTab"), ::openHomeTab)
            }
            isLinkPathMatch(linkData, DEEPLINK_REWARD) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.REWARDS, linkData, ::openRewardDeeplink)
            }
            isLinkPathMatch(linkData, DEEPLINK_PROFILE_PAGE) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.PROFILE, Uri.parse("app://profileTab"), ::openHomeTab)
            }
            isLinkPathMatch(linkData, DEEPLINK_DRAFTS_PAGE) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.PROJECTS, Uri.parse("app://projectsTab"), ::openHomeTab)
            }
            isLinkPathMatch(linkData, DEEPLINK_SUBSCRIPTION) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.SUBSCRIPTION, linkData, ::openSubscriptionDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_LOGIN) -> {
                // Unlike the callback rule, this one is not validated. openAuthorizeDeepLink then
                // passes null code and secret when the query lacks them.
                DeepLinkNavigationConfig(DeepLinkNavigationType.AUTHORIZE, linkData, ::openAuthorizeDeepLink)
            }
            isLinkPathMatch(linkData, DEEPLINK_NOTIFICATIONS) -> {
                DeepLinkNavigationConfig(DeepLinkNavigationType.NOTIFICATIONS, linkData, ::openNotificationsAppSettings)
            }

            else -> getPathDeepLinkNavigationConfig(linkData)
        }
    }

    // A link matches either by its host or by its last path segment
    private fun isLinkPathMatch(uri: Uri, path: String): Boolean {
        return uri.host == path || uri.lastPathSegment == path
    }

    /**
     * Both the "code" and "secret" query parameters must be present and non-empty. An empty string
     * counts as missing.
     */
    private fun validateAuthorizeDeepLink(context: Context, uri: Uri): Boolean {
        val token = uri.getQueryParameter("code")
        val secret = uri.getQueryParameter("secret")
        if (token.isNullOrEmpty() || secret.isNullOrEmpty()) {
            Toast
                .makeText(context, R.string.dialog_verify_failed_message, Toast.LENGTH_LONG)
                .show()
            return false
        }
        return true
    }

    fun openNotificationsAppSettings(
        context: Context,
        uri: Uri? = null
    ) {
        // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26 (O), so older devices get no
        // screen at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val intent = Intent().apply {
            action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // NEW_TASK lets this start from a non-Activity context such as the application.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
    }

    /**
     * Forwards the link's code and secret to the authorize screen. A null uri gives null for both.
     */
    private fun openAuthorizeDeepLink(context: Context, uri: Uri? = null) {
        val token = uri?.getQueryParameter("code")
        val secret = uri?.getQueryParameter("secret")
        context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(
            context, null, token, secret,
        ))
    }

    /**
     * Logged-in users go straight to referrals. The rest get the authorize screen with "referral",
     * a name that openPage also accepts.
     */
    private fun openReferralsDeepLink(context: Context, uri: Uri? = null) {
        val isLogged = !propertiesService.email.isNullOrEmpty()
        if (isLogged) {
            context.startNewTaskActivity(ReferralsActivity::class.java)
        } else context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, DEEPLINK_REFERRALS_PAGE))
    }

    private fun openMyOrdersDeepLink(context: Context, uri: Uri? = null) {
        val isLogged = !propertiesService.email.isNullOrEmpty()
        if (isLogged) {
            context.startNewTaskActivity(MyOrdersActivity::class.java)
        } else context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, DEEPLINK_MY_ORDERS_PAGE))
    }

    /**
     * For logged-out users the page name passed on is "giftcards", not the "redeemgiftcard" key
     * that openPage knows.
     */
    private fun openGiftCardsDeepLink(context: Context, uri: Uri? = null) {
        val isLogged = !propertiesService.email.isNullOrEmpty()
        if (isLogged) {
            context.startNewTaskActivity(RedeemCreditsActivity::class.java)
        } else context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, "giftcards"))
    }

    private fun openAboutUsDeepLink(context: Context, uri: Uri? = null) {
        context.startNewTaskActivity(AboutActivity::class.java)
    }

    private fun openSettingsDeepLink(context: Context, uri: Uri? = null) {
        context.startNewTaskActivity(SettingsActivity::class.java)
    }

    private fun openCommunicationsSettingsDeepLink(context: Context, uri: Uri? = null) {
        context.startNewTaskActivity(CommunicationsActivity::class.java)
    }

    private fun openDeleteAccountDeepLink(context: Context, uri: Uri? = null) {
        context.startNewTaskActivity(DeleteAccountActivity::class.java)
    }

    /**
     * The tab comes from the uri host, or from the stored pending tab when no uri is given. Inside
     * HomeActivity the tab is selected at once and the pending value is cleared. Anywhere else the
     * tab is stored first and HomeActivity is started, so the tab must be saved before the start.
     */
    private fun openHomeTab(context: Context, uri: Uri? = null) {
        val tabName = uri?.host ?: propertiesService.navigationHomeTab
        if (context is HomeActivity) {
            propertiesService.navigationHomeTab = null
            context.selectTab(tabName)
        } else {
            propertiesService.navigationHomeTab = tabName
            context.startNewTaskActivity(HomeActivity::class.java)
        }
    }

    /**
     * Logged-in users go through openPage, which then picks the subscription or activation screen
     * from the active-subscription flag.
     */
    private fun openSubscriptionDeepLink(context: Context, uri: Uri) {
        val isLogged = !propertiesService.email.isNullOrEmpty()
        if (isLogged) {
            openPage(context, "activatesubscription")
        } else context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, "activatesubscription"))
    }

    private fun openRewardDeeplink(context: Context, uri: Uri) {
        val isLogged = !propertiesService.email.isNullOrEmpty()
        if (isLogged) {
            context.startNewTaskActivity(RewardStatusActivity::class.java)
        } else context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, DEEPLINK_REWARD))
    }

    /**
     * Catch-all for links no named rule matched. An empty path returns null even when the host is
     * "products", and a null host returns null too.
     */
    private fun getPathDeepLinkNavigationConfig(uri: Uri): DeepLinkNavigationConfig? {
        val pathSegments = uri.pathSegments
        return if (pathSegments.isEmpty()) {
            null
        } else if (uri.host == null) {
            return null
        } else if (uri.host.equals(DEEPLINK_PRODUCTS_PAGE, true)
            || (pathSegments[0].equals(DEEPLINK_PRODUCTS_PAGE, true) && pathSegments.size > 1)) {
            // PRODUCT, CATALOG and UNKNOWN configs carry no handler, unlike the named rules above.
            DeepLinkNavigationConfig(DeepLinkNavigationType.PRODUCT, uri)
        }  else if (uri.host.equals(DEEPLINK_CATEGORIES_PAGE, true)
            || (pathSegments[0].equals(DEEPLINK_CATEGORIES_PAGE, true) && pathSegments.size > 1)) {
            DeepLinkNavigationConfig(DeepLinkNavigationType.CATALOG, uri)
        } else {
            DeepLinkNavigationConfig(DeepLinkNavigationType.UNKNOWN, uri)
        }
    }

    private fun openCartActivity(context: Context, uri: Uri? = null) {
        // Cart type 2 is the kiosk cart
        val countProducts = cartService.getCart(2).countProducts
        // A kiosk cart with one or more products wins over the regular cart editor. An empty kiosk
        // cart opens CartEditActivity.
        if (countProducts > 0) {
            context.startNewTaskActivity(KioskCartEditActivity::class.java)
        } else {
            context.startNewTaskActivity(CartEditActivity::class.java)
        }
    }

    /**
     * Carousels open like categories. A null content or any other type does nothing, and the
     * declared exception can come only from openProductPage.
     */
    @Throws(AppUpdateRequiredException::class)
    fun openCategoryOrProductPage(
        context: Context,
        config: CatalogContentConfig,
        catalogUri: Uri? = null,
        view: View? = null,
    ) {
        when (config.content?.type) {
            CatalogContentType.CATEGORY, CatalogContentType.CAROUSEL -> {
                openCategoriesPage(
                    context, config.contentId, config.title, catalogUri
                )
            }
            CatalogContentType.PRODUCT -> {
                openProductPage(context, config.contentId, catalogUri, view)
            }
            else -> { }
        }
    }

    fun openCategoriesPage(
        context: Context,
        catalogId: String,
        title: String? = null,
        uri: Uri? = null
    ) {
        val intent = ProductCategoryActivity.createIntent(context, catalogId, title, uri)
        // NEW_TASK lets callers pass a non-Activity context here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @Throws(AppUpdateRequiredException::class)
    fun openProductPage(
        context: Context,
        sku: String,
        uri: Uri? = null,
        view: View? = null,
    ) {
        // The four subscription SKUs open the subscription editor only while the remote-config
        // feature flag is on. Otherwise the method logs and returns without starting anything.
        val intent = when (sku) {
            "home_subscription",
            "subscription_print",
            "subscription_print_100",
            "subscription_print_200" -> {
                if (RemoteConfigService.isSubscriptionFeatureActive()) {
                    Intent(context, EditSubscriptionActivity::class.java)
                } else {
                    Logger.error(LOG_TAG, "Subscription is not active")
                    return
                }
            }
            "giftcard" -> Intent(context, EditGiftCardActivity::class.java)
            else -> ProductActivity.createIntent(context, sku, uri)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A shared-element transition needs an Activity. Passing a view together with a
        // non-Activity context throws ClassCastException at the cast. The transition name used is
        // "product".
        val options = if (view != null)
            ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, view, "product").toBundle()
        else
            null
        context.startActivity(intent, options)
    }

    companion object {
        private const val LOG_TAG = "Navigation"

        /**
         * Matched with startsWith against the link host, like the Firebase prefix resource.
         */
        private const val DEEPLINK_HUAWEI_PREFIX = "ulink1."
        /**
         * Host or last segment of the OAuth-style callback that must carry code and secret.
         */
        private const val DEEPLINK_AUTHORIZE = "callback"

        private const val DEEPLINK_ABOUT_US_PAGE = "about_us"
        private const val DEEPLINK_CATEGORIES_PAGE = "categories"
        /**
         * Shared by openPage, the deep-link rules and the logged-out redirect, so changing it
         * changes all three.
         */
        private const val DEEPLINK_REFERRALS_PAGE = "referral"
        private const val DEEPLINK_MY_ORDERS_PAGE = "myorders"
        private const val DEEPLINK_REDEEM_GIFT_CARD_PAGE = "redeem_giftcard"
        private const val DEEPLINK_PRODUCTS_PAGE = "products"
        private const val DEEPLINK_CART_PAGE = "cart"
        private const val DEEPLINK_HOME_PAGE = "home"
        private const val DEEPLINK_REWARD = "reward"
        private const val DEEPLINK_PROFILE_PAGE = "profile"
        private const val DEEPLINK_DRAFTS_PAGE = "drafts"
        private const val DEEPLINK_SETTINGS = "settings"
        private const val DEEPLINK_COMMUNICATIONS = "communication"
        private const val DEEPLINK_DELETE_ACCOUNT = "delete_account"
        private const val DEEPLINK_SUBSCRIPTION = "subscription"
        private const val DEEPLINK_LOGIN = "login"
        private const val DEEPLINK_NOTIFICATIONS = "notifications"
    }
}

/**
 * The editor of a product kind. Prints, stickers and every other single photo product open the
 * print editor.
 */
fun getProductEditActivityClass(variantSku: String): Class<out Activity> = when {
    // The first true predicate wins, so a SKU that matches several checks gets the earliest editor
    // listed. Reordering these lines can reroute products.
    ProductHelper.isBookCreatorProduct(variantSku) -> EditPhotobookActivity::class.java
    ProductHelper.isCalendarProduct(variantSku) -> EditCalendarActivity::class.java
    ProductHelper.isBoxCreatorProduct(variantSku) -> EditLalaBoxActivity::class.java
    ProductHelper.isMagnetProduct(variantSku) -> EditMagnetActivity::class.java
    ProductHelper.isPosterProduct(variantSku) -> EditPosterActivity::class.java
    ProductHelper.isCanvasProduct(variantSku) -> EditCanvasActivity::class.java
    ProductHelper.isFramedPrintProduct(variantSku) -> EditFramedPrintActivity::class.java
    ProductHelper.isAluDibondProduct(variantSku) -> EditAluminiumPrintActivity::class.java
    ProductHelper.isSubscription(variantSku) -> EditSubscriptionActivity::class.java
    // These exact-SKU checks run only after every ProductHelper predicate above has failed.
    variantSku == ProductConstants.PRODUCT_SKU_PHOTOSTRIPS -> EditPhotostripsActivity::class.java
    variantSku == ProductConstants.PRODUCT_SKU_POSTCARDS -> EditPostcardActivity::class.java
    variantSku == ProductConstants.PRODUCT_SKU_GREETING_CARDS -> EditGreetingCardActivity::class.java
    variantSku == ProductConstants.PRODUCT_SKU_GIFT_CARD -> EditGiftCardActivity::class.java
    else -> EditPrintActivity::class.java
}

/**
 * Builds the intent that resumes work on a bunch's main product. config may be null and is sent as
 * OriginalProductConfig, while productConfig is required.
 */
fun createEditProductIntent(context: Context, config: ProductConfig?, productConfig: ProductConfig, bunch: ProductBunch): Intent {
    val bunchId = bunch.bunchId
    val mainProduct = bunch.mainProduct

    // Projects that are not in edit mode restart in the gallery instead of an editor. They are
    // tied to the bunch when it has a non-empty id, and to the product id otherwise.
    if (mainProduct.isProject && !mainProduct.isEdit) {
        return if (!bunchId.isNullOrEmpty()) {
            // Continue the process of creating existing project product from bunch
            GalleryActivity.createBunchProductIntent(context, productConfig, mainProduct.variantSku, bunchId)
        } else {
            // Continue the process of creating existing project product
            GalleryActivity.createExistingProductIntent(context, productConfig, mainProduct.variantSku, mainProduct.id)
        }
    }

    val targetClass = getProductEditActivityClass(mainProduct.variantSku)
    // The extra keys here must match the ones the editor activities read.
    return Intent(context, targetClass).apply {
        putExtra("OriginalProductConfig", config)
        putExtra("ProductConfig", productConfig)
        putExtra("VariantSku", mainProduct.variantSku)
        putExtra("ProjectEnabled", mainProduct.isProject)
        // Only one identifier is sent: the bunch id when non-empty, else the product id. A
        // receiver must handle either one.
        if (!bunchId.isNullOrEmpty()) {
            putExtra("ProductBunchId", bunchId)
        } else {
            putExtra("ProductId", mainProduct.id)
        }
    }
}
