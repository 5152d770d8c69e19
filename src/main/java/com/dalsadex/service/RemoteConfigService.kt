/*
 * Serves feature toggles, payment-method switches, limits and text values to the rest of the app,
 * each read live from the Firebase Remote Config singleton under a fixed key. The first access to
 * the object runs its init block, which applies fetch settings, registers the bundled defaults and
 * starts one asynchronous fetch-and-activate. Until that fetch activates, getters answer from the
 * bundled defaults, or from the library's static defaults (false, 0, 0.0 or an empty string) for
 * keys the defaults lack. Once it activates, every getter sees the new values, so two calls to the
 * same getter can return different results.
 */
package com.dalsadex.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dalsadex.core.R
import com.dalsadex.util.Logger
import java.util.Locale
import java.util.concurrent.TimeUnit

object RemoteConfigService {

    private const val LOG_TAG = "RemoteConfig"

    /**
     * A getter rather than a stored field, so every read goes through getInstance() instead of
     * keeping a reference captured when the object was created.
     */
    private val config get() = FirebaseRemoteConfig.getInstance()

    fun isForceUpdateEnabled() =
        config.getBoolean("toggleForceUpdateFeature")

    fun isInAppReviewEnabled() =
        config.getBoolean("toggleInAppReview")

    fun isInAppUpdateEnabled() =
        config.getBoolean("toggleInAppUpdate")

    fun isGiropayEnabled() =
        config.getBoolean("toggleGiropay")

    fun isPaypalEnabled() =
        config.getBoolean("togglePaypal")

    fun isGooglePayEnabled() =
        config.getBoolean("toggleGooglePay")

    fun isSofortEnabled() =
        config.getBoolean("toggleSofort")

    fun isBancontactEnabled() =
        config.getBoolean("toggleBancontact")

    fun isIdealEnabled() =
        config.getBoolean("toggleIdeal")

    fun isPESDKTrackingActive() =
        config.getBoolean("togglePESDKtracking")

    fun isPESDKFrameOptionActive() =
        config.getBoolean("togglePESDKFrameOption")

    fun isPESDKBrushOptionActive() =
        config.getBoolean("togglePESDKBrushOption")

    fun isPESDKStickerOptionActive() =
        config.getBoolean("togglePESDKStickerOption")

    fun isPESDKOverlayOptionActive() =
        config.getBoolean("togglePESDKOverlayOption")

    fun isPESDKTransformOptionActive() =
        config.getBoolean("togglePESDKTransformOption")

    fun isGooglePhotosActive() =
        config.getBoolean("isGooglePhotoActive")

    fun isDropBoxActive() =
        config.getBoolean("isDropboxActive")

    fun isGoogleAuthenticationActive() =
        config.getBoolean("isGoogleLoginActive")

    fun isFacebookPhotoActive() =
        config.getBoolean("isFacebookPhotoActive")

    fun isInstagramPhotoActive() =
        config.getBoolean("isInstagramPhotoActive")

    fun isNativePhotoActive() =
        config.getBoolean("isNativePhotoActive")

    fun isOpenIOUploadActive() =
        config.getBoolean("toggleOpenIO")

    fun isLovelyMessageActive() =
        config.getBoolean("isLovelyMessageActive")

    /**
     * The key is read as a whole number and widened to Double, so a remote value of 25 is returned
     * as 25.0.
     */
    fun getRewardAmountThreshold() =
        config.getLong("rewardAmountThreshold").toDouble()

    fun isFacebookConnectActive() =
        config.getBoolean("isFacebookConnectActive")

    fun isLargePosterAutoCompoActive() =
        config.getBoolean("isLargePosterAutoCompoActive")

    fun isLargeCanvasAutoCompoActive() =
        config.getBoolean("isLargeCanvasAutoCompoActive")

    fun isFramedPrintAutoCompoActive() =
        config.getBoolean("isFramedPrintAutoCompoActive")

    fun isReorderActive() =
        config.getBoolean("isReorderActive")

    fun getCheckoutSuccessCallback() =
        config.getString("checkoutSuccessCallback")

    fun getCheckoutFailCallback() =
        config.getString("checkoutFailCallback")

    fun getDatadogSamplingRate() =
        config.getDouble("datadogSamplingRate")

    fun isDataDogActive() =
        config.getBoolean("isDataDogActive")

    fun isNewsletterToggleInSettingsVisible() =
        config.getBoolean("isNewsletterToggleInSettingsVisible")

    fun isBabyBookTitleActive() =
        config.getBoolean("isBabyBookTitleActive")

    fun isSmartCropActive() =
        config.getBoolean("isSmartCropActive")

    fun isCancelUpsellNewWording() =
        config.getBoolean("isCancelUpsellNewWording")

    fun isSubscriptionFeatureActive() =
        config.getBoolean("isSubscriptionActive")

    /**
     * Uppercased with Locale.ROOT so the result does not depend on the device language; a remote
     * value of "b" is returned as "B".
     */
    fun getPopupOrganiseProductPagesGroup() =
        config.getString("popupOrganiseProductPagesGroup")
            .uppercase(Locale.ROOT)

    fun isKioskPrintsEnabled() =
        config.getBoolean("isKioskPrintsEnabled")

    fun isAutoCompoActive() =
        config.getBoolean("isAutoCompoActive")

    /**
     * Long.toInt keeps only the low 32 bits, so a remote value outside the Int range wraps around
     * instead of being clamped; the other interval and message-length getters narrow their values
     * the same way.
     */
    fun getAutoCompoBookFullPageInterval() =
        config.getLong("autoCompoBookFullPageInterval").toInt()

    fun getAutoCompoSquareBookMultiPageInterval() =
        config.getLong("autoCompoSquareBookMultiPageInterval").toInt()

    fun getAutoCompoLandscapeBookMultiPageInterval() =
        config.getLong("autoCompoLandscapeBookMultiPageInterval").toInt()

    fun getAutoCompoPortraitBookMultiPageInterval() =
        config.getLong("autoCompoPortraitBookMultiPageInterval").toInt()

    fun isETagCacheActive() =
        config.getBoolean("isETagCacheActive")

    fun isNavbarCartActive() =
        config.getBoolean("isNavbarCartActive")

    fun isCreatorSaveMenuActive() =
        config.getBoolean("isCreatorSaveMenuActive")

    fun getVintagePrintMessageLength() =
        config.getLong("vintagePrintMessageLength").toInt()

    fun getMiniVintagePrintMessageLength() =
        config.getLong("miniVintagePrintMessageLength").toInt()

    fun getBookPageMessageLength() =
        config.getLong("bookPageMessageLength").toInt()

    fun getMiniBookPageMessageLength() =
        config.getLong("miniBookPageMessageLength").toInt()

    fun isUploadUsingPresignedURL() =
        config.getBoolean("isUploadUsingPresignedURL")

    fun getRequestPhotoPermissionOnLaunch() =
        config.getBoolean("requestPhotoPermissionOnLaunch")

    fun isPaypalButtonVisible() =
        config.getBoolean("isPaypalButtonVisible")

    fun getFixedHomeCatalogTilesSize() =
        config.getString("fixedHomeCatalogTilesSize")

    private fun loadConfig() {
        // Ten minutes, that is 600 seconds: a fetch requested sooner than this after the last
        // successful one is answered from the library's cached values instead of the server.
        val cacheExpiration: Long = TimeUnit.MINUTES.toSeconds(10)

        config.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build()
        )

        // Registers the bundled XML resource as fallback values, so getters return configured
        // values before any fetch succeeds or while the device stays offline.
        config.setDefaultsAsync(R.xml.remote_config_defaults)

        // Fetches and activates in one step; the listener only logs, so callers are never notified
        // when new values arrive and simply see them on their next getter call.
        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Logger.debug(
                        LOG_TAG,
                        "Fetching Firebase remote configuration succeeded: ${task.result}"
                    )
                } else {
                    // A failed fetch leaves the earlier activated values or the defaults in place,
                    // and nothing here retries it.
                    Logger.error(
                        LOG_TAG,
                        "Fetching Firebase remote configuration failed",
                        task.exception
                    )
                }
            }
    }

    /**
     * Runs once, on the first access to any member of the object, so the fetch starts from
     * whichever caller touches the service first.
     */
    init {
        loadConfig()
    }

}
