/*
 * Keeps the app's persistent settings and session state in one SharedPreferences store, and
 * exposes them as typed getters and setters plus property-style wrappers at the end. Almost every
 * method reads or writes one key, or a fixed group of keys in a single editor commit, and goes to
 * the store each time instead of caching the value. The two counters are the exception: their last
 * values are loaded once at construction into fields, and the synchronized generators advance the
 * field and then persist it. Some flows span several calls: setPreCredentials stages sign-in data
 * that applyPreCredentials later promotes, and setCartId re-arms the new-cart flag that a caller
 * clears afterwards.
 */
package com.dalsadex.service

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.util.Date
import java.util.UUID

/**
 * Built from the Application. Construction loads both counters from storage and then publishes the
 * object as INSTANCE, so code that reads INSTANCE must run after at least one instance has been
 * created.
 */
class PropertiesService(context: Application) {
    /**
     * Uses the application's default shared preferences file, so every key below shares its
     * namespace with any other code that uses the same default file.
     */
    private val props: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // region Unique Id
    private var lastStorageId: Long = props.getLong(PROP_UID, Long.MIN_VALUE)


    @Synchronized
    fun generateStorageId(): Long {
        var id = lastStorageId + 1
        if (id <= lastStorageId) {
            id = lastStorageId + 1
        }
        // This sign check keeps every returned id negative. Any result of 0 or more, including one
        // built from a positive value already in storage, is replaced by Long.MIN_VALUE.
        if (id >= 0) {
            id = Long.MIN_VALUE
        }
        // The field is updated before the write is queued. apply() returns without waiting for the
        // disk, and the next call takes its starting point from this field, not from the store.
        lastStorageId = id
        props.edit().putLong(PROP_UID, lastStorageId).apply()
        return id
    }

    /**
     * Last preview index, loaded once at construction from PROP_PREVIEW_INDEX. It is 0 when
     * absent, so the first generated index is 1.
     */
    private var lastPreviewIndex = props.getLong(PROP_PREVIEW_INDEX, 0)

    /**
     * Kotlin runs property initialisers and init blocks in source order, so both counters above
     * are already loaded when the instance is published. Each new construction replaces the
     * instance published before it.
     */
    init {
        INSTANCE = this
    }

    /**
     * Hands out positive indexes: 1, 2, 3 and so on. If the increment gives 0 or less, the
     * sequence restarts at 1. That happens when the stored value is negative, for example -5 gives
     * -4 and so 1, or when Long.MAX_VALUE overflows. The method is synchronized for the same
     * reason as generateStorageId.
     */
    @Synchronized
    fun generatePreviewIndex(): Long {
        val id = lastPreviewIndex + 1
        val index = if (id <= 0) 1 else id
        lastPreviewIndex = index
        props.edit().putLong(PROP_PREVIEW_INDEX, lastPreviewIndex).apply()

        return index
    }
    // endregion

    fun setEmailValidateRequestTime(email: String?, requestTime: Long) {
        // Email and request time go in one commit, so they become visible together. A null email
        // removes that key, but the time is still written.
        props.edit().putString(PROP_EMAIL_VALIDATE, email).putLong(PROP_EMAIL_VALIDATE_REQUEST_TIME, requestTime).apply()
    }

    // region Token
    fun getAccessToken(): String? {
        return props.getString(PROP_ACCESS_TOKEN, null)
    }

    fun getRefreshToken(): String? {
        return props.getString(PROP_REFRESH_TOKEN, null)
    }

    /**
     * An absent expiration reads as Date(0), which is earlier than any current time. A caller
     * comparing it with now therefore sees an expired token, not a null.
     */
    fun getAccessTokenExpiration(): Date {
        return Date(props.getLong(PROP_ACCESS_TOKEN_EXPIRATION, 0))
    }

    /**
     * Uses the same Date(0) fallback as the access-token expiration.
     */
    fun getRefreshTokenExpiration(): Date {
        return Date(props.getLong(PROP_REFRESH_TOKEN_EXPIRATION, 0))
    }

    /**
     * Removes all five token keys in one commit, including the update time that setToken records.
     */
    fun removeToken() {
        props.edit()
            .remove(PROP_ACCESS_TOKEN)
            .remove(PROP_REFRESH_TOKEN)
            .remove(PROP_ACCESS_TOKEN_EXPIRATION)
            .remove(PROP_REFRESH_TOKEN_EXPIRATION)
            .remove(PROP_TOKEN_UPDATE_TIME)
            .apply()
    }

    /**
     * Writes both tokens, both expirations as epoch milliseconds, and the current wall-clock time
     * in one commit. SharedPreferences treats putString with null as a removal, so a null token
     * deletes its key while its expiration is still stored.
     */
    fun setToken(accessToken: String?, refreshToken: String?, accessExpiration: Date, refreshExpiration: Date) {
        props.edit()
            .putString(PROP_ACCESS_TOKEN, accessToken)
            .putString(PROP_REFRESH_TOKEN, refreshToken)
            .putLong(PROP_ACCESS_TOKEN_EXPIRATION, accessExpiration.time)
            .putLong(PROP_REFRESH_TOKEN_EXPIRATION, refreshExpiration.time)
            .putLong(PROP_TOKEN_UPDATE_TIME, System.currentTimeMillis())
            .apply()
    }
    // endregion

    //region Device Id
    @Synchronized
    fun getDeviceId(): String? {
        // Creates the device id on first use. If the key is missing or holds an empty string, a
        // random UUID string is generated and stored, so later calls return the same value.
        // Despite the nullable type, the result is never null or empty. The method is synchronized
        // so that two first calls on this instance cannot each generate and store a different
        // UUID.
        var deviceId = props.getString(PROP_DEVICE_UID, null)
        if (null == deviceId || deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            props.edit().putString(PROP_DEVICE_UID, deviceId).apply()
        }
        return deviceId
    }
    //endregion

    //region Dropbox
    fun getDropboxAccessToken(): String? {
        return props.getString(PROP_DROPBOX_TOKEN, null)
    }

    /**
     * Passing null removes the stored token, so the getter returns null again.
     */
    fun setDropboxAccessToken(accessToken: String?) {
        props.edit().putString(PROP_DROPBOX_TOKEN, accessToken).apply()
    }
    //endregion

    //region Google DMA
    fun getGoogleAccountName(): String? {
        return props.getString(PROP_GOOGLE_ACCOUNT_NAME, null)
    }

    fun setGoogleAccountName(googleAccountName: String?) {
        props.edit().putString(PROP_GOOGLE_ACCOUNT_NAME, googleAccountName).apply()
    }

    /**
     * False until setGoogleDMAOptionsSent stores a value.
     */
    fun isGoogleDMAOptionsSent(): Boolean {
        return props.getBoolean(PROP_GOOGLE_DMA, false)
    }

    fun setGoogleDMAOptionsSent(isDmaSent: Boolean) {
        props.edit().putBoolean(PROP_GOOGLE_DMA, isDmaSent).apply()
    }
    //endregion

    //region Walkthrough completed
    fun isWalkthroughCompleted(): Boolean {
        // False until setWalkthroughCompleted stores true. No method in this class writes false to
        // this key or removes it.
        return props.getBoolean(PROP_WALKTHROUGH_COMPLETED, false)
    }

    /**
     * Defaults to true, so a fresh install reads as a first run until
     * setFirstRunAfterInstall(false) is stored.
     */
    fun isFirstRunAfterInstall(): Boolean {
        return props.getBoolean(PROP_FIRST_RUN, true)
    }

    fun setFirstRunAfterInstall(isFirstRun: Boolean) {
        props.edit().putBoolean(PROP_FIRST_RUN, isFirstRun).apply()
    }

    /**
     * The download date is kept exactly as the caller's string. Nothing here parses or formats it.
     */
    fun getAppDownloadDate(): String? {
        return props.getString(PROP_APP_DOWNLOAD, null)
    }

    fun setAppDownloadDate(date: String?) {
        props.edit().putString(PROP_APP_DOWNLOAD, date).apply()
    }

    fun setWalkthroughCompleted() {
        props.edit().putBoolean(PROP_WALKTHROUGH_COMPLETED, true).apply()
    }

    //endregion

    //region Show tutorial
    fun toggleShowProductTutorial(type: String, sku: String, version: Int = 1): Boolean {
        // Joins type and sku with a colon to form the key suffix. Type "frame" with sku "A1"
        // therefore shares its stored flag with the one-argument overload called with "frame:A1".
        return toggleShowProductTutorial("$type:$sku", version)
    }

    /**
     * Returns whether the tutorial should show. When it should, it immediately records it as shown
     * for this version. The first call for a sku and version returns true, and a second call with
     * the same pair returns false.
     */
    fun toggleShowProductTutorial(sku: String, version: Int = 1): Boolean {
        val res = isShowProductTutorial(sku, version)
        if (res) {
            disableProductTutorial(sku, version)
        }
        return res
    }

    /**
     * The stored flag defaults to true, so a sku that was never disabled shows its tutorial. A
     * false flag hides the tutorial only for the version it was disabled with: disabled at version
     * 1 and asked for version 2 gives true. The stored version defaults to 1, the same as the
     * toggles' default version.
     */
    fun isShowProductTutorial(sku: String, version: Int): Boolean {
        // Each key is the constant prefix followed directly by the sku, with no separator, so sku
        // "frame:A1" uses "product_tutorial" + "frame:A1".
        var res = props.getBoolean("$PROP_TUTORIAL$sku", true)
        if (!res) {
            val propVersion = props.getInt("$PROP_TUTORIAL_VERSION$sku", 1)
            if (propVersion != version) {
                res = true
            }
        }
        return res
    }

    /**
     * Writes the flag and the version in one commit, so the version check in isShowProductTutorial
     * always reads the version stored with the current flag.
     */
    fun disableProductTutorial(sku: String, version: Int) {
        props.edit()
            .putBoolean("$PROP_TUTORIAL$sku", false)
            .putInt("$PROP_TUTORIAL_VERSION$sku", version)
            .apply()
    }

    fun resetProductTutorial(type: String, sku: String) {
        resetProductTutorial("$type:$sku")
    }

    /**
     * Removing both keys returns the sku to its never-disabled state, so the next toggle returns
     * true for any version.
     */
    fun resetProductTutorial(sku: String) {
        props.edit()
            .remove("$PROP_TUTORIAL$sku")
            .remove("$PROP_TUTORIAL_VERSION$sku")
            .apply()
    }
    //endregion

    //region Currency
    fun isCurrencySetByUser(): Boolean {
        // False until setCurrency stores a flag. This lets callers tell a currency picked by the
        // user from one set automatically or from the default.
        return props.getBoolean(PROP_CURRENCY_USERSET, false)
    }

    fun getCurrency(): String? {
        // Returns "EUR" when no currency is stored. That includes after setCurrency was given
        // null, because a null string removes the key.
        return props.getString(PROP_CURRENCY, "EUR")
    }

    fun setCurrency(currency: String?, setByUser: Boolean) {
        // Currency and the user-set flag change together in one commit.
        props.edit().putString(PROP_CURRENCY, currency).putBoolean(PROP_CURRENCY_USERSET, setByUser).apply()
    }
    //endregion

    //region Credentials
    fun getEmail(): String? {
        return props.getString(PROP_EMAIL, null)
    }

    fun setEmail(email: String?) {
        props.edit().putString(PROP_EMAIL, email).apply()
    }

    fun getUserId(): String? {
        return props.getString(PROP_USER_ID, null)
    }

    fun setUserId(userId: String?) {
        props.edit().putString(PROP_USER_ID, userId).apply()
    }

    /**
     * The three authorized-provider ids are written only by applyPreCredentials, which copies them
     * from the staged pre_ values.
     */
    fun getAuthorizedWithFacebookId(): String? {
        return props.getString(PROP_AUTHORIZED_FACEBOOK_ID, null)
    }

    fun getAuthorizedWithGooglePlusId(): String? {
        return props.getString(PROP_AUTHORIZED_GOOGLE_PLUS_ID, null)
    }

    fun getAuthorizedWithHuaweiId(): String? {
        return props.getString(PROP_AUTHORIZED_HUAWEI_ID, null)
    }

    /**
     * Gender and birthday are also filled only by applyPreCredentials.
     */
    fun getGender(): String? {
        return props.getString(PROP_GENDER, null)
    }

    fun getBirthday(): String? {
        return props.getString(PROP_BIRTHDAY, null)
    }

    fun getCreatedAt(): String? {
        return props.getString(PROP_CREATED_AT, null)
    }

    fun setCreatedAt(createdAt: String?) {
        // The return value is the Unit result of apply(), so this acts as a plain setter.
        return props.edit().putString(PROP_CREATED_AT, createdAt).apply()
    }

    /**
     * Removes the signed-in user's id, email, names, registration time, last status name and last
     * order id in one commit. It leaves in place the provider ids, gender, birthday, created-at
     * value, first-login flag and all staged pre_ values. getGdprTerms and getGdprAnalytics fall
     * back to whether a user id exists, so after this call they read false unless a choice was
     * stored explicitly.
     */
    fun clearCredentials() {
        props.edit()
            .remove(PROP_USER_ID)
            .remove(PROP_EMAIL)
            .remove(PROP_FIRST_NAME)
            .remove(PROP_LAST_NAME)
            .remove(PROP_REGISTER_TIME)
            .remove(PROP_LAST_STATUS_NAME)
            .remove(PROP_LAST_ORDER_ID)
            .apply()

        // Runs as a separate commit that removes the current order id and time; the use-pot flag
        // keeps its value.
        clearCurrentOrderId()
    }

    fun getPreUserId(): String? {
        return props.getString(PROP_PRE_USER_ID, null)
    }

    fun setPreUserId(userId: String?) {
        props.edit().putString(PROP_PRE_USER_ID, userId).apply()
    }

    fun getPreEmail(): String? {
        return props.getString(PROP_PRE_EMAIL, null)
    }

    fun setPreEmail(email: String?) {
        props.edit().putString(PROP_PRE_EMAIL, email).apply()
    }

    fun getPreFacebookId(): String? {
        return props.getString(PROP_PRE_FACEBOOK_ID, null)
    }

    fun getPreGooglePlusId(): String? {
        return props.getString(PROP_PRE_GOOGLE_PLUS_ID, null)
    }

    fun getPreHuaweiId(): String? {
        return props.getString(PROP_PRE_HUAWEI_ID, null)
    }

    fun getPreFirstName(): String? {
        return props.getString(PROP_PRE_FIRST_NAME, null)
    }

    fun setPreFirstName(firstName: String?) {
        props.edit().putString(PROP_PRE_FIRST_NAME, firstName).apply()
    }

    fun getPreLastName(): String? {
        return props.getString(PROP_PRE_LAST_NAME, null)
    }

    fun setPreLastName(lastName: String?) {
        props.edit().putString(PROP_PRE_LAST_NAME, lastName).apply()
    }

    fun getPreGender(): String? {
        return props.getString(PROP_PRE_GENDER, null)
    }

    fun getPreBirthday(): String? {
        return props.getString(PROP_PRE_BIRTHDAY, null)
    }

    fun getPreNavigatePage(): String? {
        return props.getString(PROP_PRE_NAVIGATE_PAGE, null)
    }

    fun setPreNavigatePage(navigatePage: String?) {
        props.edit().putString(PROP_PRE_NAVIGATE_PAGE, navigatePage).apply()
    }

    /**
     * False unless setPreCredentials has run; its signIn parameter defaults to true.
     */
    fun getPreSignIn(): Boolean {
        return props.getBoolean(PROP_PRE_SIGNIN, false)
    }

    /**
     * Overwrites the whole staged set in one commit. Any parameter left at its null default
     * removes that staged key, so a call that passes only an email also clears a previously staged
     * user id, names and provider ids. applyPreCredentials reads back everything except the
     * navigate page and the sign-in flag, which only their own getters read.
     */
    fun setPreCredentials(userId: String? = null, email: String? = null, facebookId: String? = null, googlePlusId: String? = null, huaweiId: String? = null,
                          firstName: String? = null, lastName: String? = null, gender: String? = null, birthday: String? = null,
                          navigatePage: String? = null, signIn: Boolean = true) {
        props.edit()
            .putString(PROP_PRE_USER_ID, userId)
            .putString(PROP_PRE_EMAIL, email)
            .putString(PROP_PRE_FACEBOOK_ID, facebookId)
            .putString(PROP_PRE_GOOGLE_PLUS_ID, googlePlusId)
            .putString(PROP_PRE_HUAWEI_ID, huaweiId)
            .putString(PROP_PRE_FIRST_NAME, firstName)
            .putString(PROP_PRE_LAST_NAME, lastName)
            .putString(PROP_PRE_GENDER, gender)
            .putString(PROP_PRE_BIRTHDAY, birthday)
            .putString(PROP_PRE_NAVIGATE_PAGE, navigatePage)
            .putBoolean(PROP_PRE_SIGNIN, signIn)
            .apply()
    }

    /**
     * Copies the staged pre_ values onto the live credential keys in one commit. It also stamps
     * the registration time with the current time and stores first_login as false. A staged value
     * that is null removes the matching live key, so running this with nothing staged deletes the
     * live user id, email, provider ids, names, gender and birthday. The staged keys themselves
     * stay in place.
     */
    fun applyPreCredentials() {
        val userId = getPreUserId()
        val email = getPreEmail()
        val facebookId = getPreFacebookId()
        val googlePlusId = getPreGooglePlusId()
        val huaweiId = getPreHuaweiId()
        val firstName = getPreFirstName()
        val lastName = getPreLastName()
        val gender = getPreGender()
        val birthday = getPreBirthday()

        props.edit()
            .putString(PROP_USER_ID, userId)
            .putString(PROP_EMAIL, email)
            .putString(PROP_AUTHORIZED_FACEBOOK_ID, facebookId)
            .putString(PROP_AUTHORIZED_GOOGLE_PLUS_ID, googlePlusId)
            .putString(PROP_AUTHORIZED_HUAWEI_ID, huaweiId)
            .putString(PROP_FIRST_NAME, firstName)
            .putString(PROP_LAST_NAME, lastName)
            .putString(PROP_GENDER, gender)
            .putString(PROP_BIRTHDAY, birthday)
            .putLong(PROP_REGISTER_TIME, System.currentTimeMillis())
            .putBoolean(PROP_FIRST_LOGIN, false) // always false
            .apply()
    }

    /**
     * Writes only the arguments that are not null, all in one commit, so null keeps that consent's
     * stored value. For example, setGDPRInfo(true, null) stores the terms consent and leaves the
     * analytics consent as it was.
     */
    fun setGDPRInfo(gdprTerms: Boolean?, gdprAnalytics: Boolean?, gdprCRM: Boolean? = null, gdprNewsletters: Int? = null) {
        val editor = props.edit()
        if (gdprTerms != null) {
            editor.putBoolean(PROP_GDPR_TERMS, gdprTerms)
        }
        if (gdprAnalytics != null) {
            editor.putBoolean(PROP_GDPR_ANALYTICS, gdprAnalytics)
        }
        if (gdprCRM != null) {
            editor.putBoolean(PROP_GDPR_CRM, gdprCRM)
        }
        if (gdprNewsletters != null) {
            editor.putInt(PROP_GDPR_NEWSLETTER, gdprNewsletters)
        }
        editor.apply()
    }

    /**
     * With no stored choice, the result follows sign-in state: true when a user id is stored and
     * false otherwise. Once a value is stored, it is returned whatever the user id.
     */
    fun getGdprTerms(): Boolean {
        return props.getBoolean(PROP_GDPR_TERMS, getUserId() != null)
    }

    fun setGdprTerms(isTermsAgree: Boolean) {
        props.edit().putBoolean(PROP_GDPR_TERMS, isTermsAgree).apply()
    }

    /**
     * Uses the same user-id fallback as getGdprTerms.
     */
    fun getGdprAnalytics(): Boolean {
        return props.getBoolean(PROP_GDPR_ANALYTICS, getUserId() != null)
    }

    fun setGdprAnalytics(isAnalyticsAgree: Boolean) {
        props.edit().putBoolean(PROP_GDPR_ANALYTICS, isAnalyticsAgree).apply()
    }

    /**
     * Unlike terms and analytics, CRM consent defaults to false even for a signed-in user.
     */
    fun getGdprCrm(): Boolean {
        return props.getBoolean(PROP_GDPR_CRM, false)
    }

    fun setGdprCrm(isAgree: Boolean) {
        props.edit().putBoolean(PROP_GDPR_CRM, isAgree).apply()
    }

    /**
     * A stored newsletter value always wins. Without one, the value comes from the boolean CRM
     * consent: true gives 1, and false or absent gives 0. A store holding only gdpr_crm = true
     * returns 1 until setGdprCrmNewsletter writes its own value.
     */
    fun getGdprCrmNewsletter(): Int {
        // migrate from GDPR_CRM
        val newsletter = if (getGdprCrm()) 1 else 0
        return props.getInt(PROP_GDPR_NEWSLETTER, newsletter)
    }

    fun setGdprCrmNewsletter(gdprNewsletters: Int) {
        props.edit().putInt(PROP_GDPR_NEWSLETTER, gdprNewsletters).apply()
    }

    fun isShowCrmOffer(): Boolean {
        return props.getBoolean(PROP_SHOW_CRM_OFFER, false)
    }

    fun setShowCrmOffer(show: Boolean) {
        props.edit().putBoolean(PROP_SHOW_CRM_OFFER, show).apply()
    }

    fun getFirstName(): String? {
        return props.getString(PROP_FIRST_NAME, null)
    }

    fun setFirstName(firstName: String?) {
        props.edit().putString(PROP_FIRST_NAME, firstName).apply()
    }

    fun getLastName(): String? {
        return props.getString(PROP_LAST_NAME, null)
    }

    fun setLastName(lastName: String?) {
        props.edit().putString(PROP_LAST_NAME, lastName).apply()
    }

    /**
     * Null when no order is current, for example after clearCurrentOrderId or clearCredentials.
     */
    fun getCurrentOrderId(): String? {
        return props.getString(PROP_CURRENT_ORDER_ID, null)
    }

    /**
     * 0 when no creation time is stored.
     */
    fun getCurrentOrderCreateTime(): Long {
        return props.getLong(PROP_CURRENT_ORDER_TIME, 0)
    }

    fun getCurrentOrderUsePot(): Boolean {
        return props.getBoolean(PROP_CURRENT_ORDER_USE_POT, false)
    }

    fun setCurrentOrderUsePot(usePot: Boolean) {
        props.edit().putBoolean(PROP_CURRENT_ORDER_USE_POT, usePot).apply()
    }

    /**
     * Id and creation time go in one commit. A null id removes the id key, but the time is still
     * stored.
     */
    fun setCurrentOrderId(orderId: String?, createdAt: Long) {
        props.edit()
            .putString(PROP_CURRENT_ORDER_ID, orderId)
            .putLong(PROP_CURRENT_ORDER_TIME, createdAt)
            .apply()
    }

    /**
     * Removes the id and time together and leaves the use-pot flag as it is.
     */
    fun clearCurrentOrderId() {
        props.edit()
            .remove(PROP_CURRENT_ORDER_ID)
            .remove(PROP_CURRENT_ORDER_TIME)
            .apply()
    }
    //endregion

    //region Client Type
    fun getFirstOrderDate(): Date? {
        // A stored 0 marks the date as absent. A missing key and a date at exactly epoch
        // millisecond 0 both read as null.
        val ms = props.getLong(PROP_FIRST_ORDER_DATE, 0)
        return if (ms != 0L) Date(ms) else null
    }

    fun setFirstOrderDate(firstOrderDate: Date?) {
        // Null is stored as 0 rather than removed; getFirstOrderDate maps 0 back to null.
        props.edit().putLong(PROP_FIRST_ORDER_DATE, firstOrderDate?.time ?: 0).apply()
    }

    fun getClientType(): String {
        // Falls back to "visitor" when nothing is stored. The elvis only turns the nullable
        // platform result into the declared non-null String.
        return props.getString(PROP_CLIENT_TYPE, "visitor") ?: "visitor"
    }

    fun setClientType(value: String) {
        props.edit().putString(PROP_CLIENT_TYPE, value).apply()
    }
    //endregion

    fun getLastOrderId(): String? {
        // Also removed by clearCredentials.
        return props.getString(PROP_LAST_ORDER_ID, null)
    }

    fun setLastOrderId(orderId: String?) {
        props.edit().putString(PROP_LAST_ORDER_ID, orderId).apply()
    }

    fun getInstagramToken(): String? {
        return props.getString(PROP_INSTAGRAM_TOKEN, null)
    }

    fun setInstagramToken(instagramToken: String?) {
        props.edit().putString(PROP_INSTAGRAM_TOKEN, instagramToken).apply()
    }

    fun isShowLoveDialog(): Boolean {
        return props.getBoolean(PROP_SHOW_LOVE_DIALOG, false)
    }

    fun setShowLoveDialog(show: Boolean) {
        props.edit().putBoolean(PROP_SHOW_LOVE_DIALOG, show).apply()
    }

    /**
     * Reports an update as required only for the version it was flagged with. After
     * setAppUpdateRequired("2.1", true), passing "2.1" returns true and passing "2.2" returns
     * false. A stored false flag returns false before the version is checked.
     */
    fun isAppUpdateRequired(versionName: String): Boolean {
        val required = props.getBoolean(PROP_APP_UPDATE_REQUIRED, false)
        if (!required) {
            return false
        }
        //update version check
        return props.getString(PROP_APP_UPDATE_VERSION, null) == versionName
    }

    fun setAppUpdateRequired(versionName: String, required: Boolean) {
        // Flag and version go in one commit, so isAppUpdateRequired always compares against the
        // version saved with the current flag.
        props.edit()
            .putBoolean(PROP_APP_UPDATE_REQUIRED, required)
            .putString(PROP_APP_UPDATE_VERSION, versionName)
            .apply()
    }

    /**
     * 0 when no check time has been stored.
     */
    fun getAppUpdateCheckTime(): Long {
        return props.getLong(PROP_APP_UPDATE_CHECK_TIME, 0L)
    }

    fun setAppUpdateCheckTime(time: Long) {
        props.edit().putLong(PROP_APP_UPDATE_CHECK_TIME, time).apply()
    }

    /**
     * Null when unset. As with the page and home-tab values below, passing null to the setter
     * removes the key.
     */
    fun getNavigationDeeplink(): String? {
        return props.getString(PROP_NAVIGATION_DEEPLINK, null)
    }

    fun setNavigationDeeplink(navigationDeeplink: String?) {
        props.edit().putString(PROP_NAVIGATION_DEEPLINK, navigationDeeplink).apply()
    }

    fun getNavigationPage(): String? {
        return props.getString(PROP_NAVIGATION_PAGE, null)
    }

    fun setNavigationPage(navigationPage: String?) {
        props.edit().putString(PROP_NAVIGATION_PAGE, navigationPage).apply()
    }

    fun getNavigationHomeTab(): String? {
        return props.getString(PROP_NAVIGATION_HOME_TAB, null)
    }

    fun setNavigationHomeTab(navigationHomeTab: String?) {
        props.edit().putString(PROP_NAVIGATION_HOME_TAB, navigationHomeTab).apply()
    }

    // region Last Relay Address Info
    fun clearLastRelayAddressInfo() {
        // Removes all fourteen relay keys in one commit; these are the same keys that
        // setLastRelayAddressInfo writes.
        props.edit()
                .remove(PROP_RELAY_ORDER_ID)
                .remove(PROP_RELAY_NAME)
                .remove(PROP_RELAY_ADDRESS)
                .remove(PROP_RELAY_POSTAL_CODE)
                .remove(PROP_RELAY_CITY)
                .remove(PROP_RELAY_LATITUDE)
                .remove(PROP_RELAY_LONGITUDE)
                .remove(PROP_RELAY_DELIVERY_POINT_NUMBER)
                .remove(PROP_RELAY_FIRST_NAME)
                .remove(PROP_RELAY_LAST_NAME)
                .remove(PROP_RELAY_PHONE_NUMBER)
                .remove(PROP_RELAY_SHIPPING_METHOD_ID)
                .remove(PROP_RELAY_PIN_LOGO)
                .remove(PROP_RELAY_COUNTRY)
                .apply()
    }

    fun setLastRelayAddressInfo(orderId: String?, name: String?, address: String?, postalCode: String?, city: String?, latitude: String?, longitude: String?, deliveryPointNumber: String?,
                                firstName: String?, lastName: String?, phoneNumber: String?, shippingMethodId: Int, pinLogo: String?, country: String?) {
        // Stores the whole relay address in one commit. Each null string removes its key, so
        // fields left null keep no value from an earlier address. Latitude and longitude are kept
        // as the caller's strings, not as numbers.
        props.edit()
                .putString(PROP_RELAY_ORDER_ID, orderId)
                .putString(PROP_RELAY_NAME, name)
                .putString(PROP_RELAY_ADDRESS, address)
                .putString(PROP_RELAY_POSTAL_CODE, postalCode)
                .putString(PROP_RELAY_CITY, city)
                .putString(PROP_RELAY_LATITUDE, latitude)
                .putString(PROP_RELAY_LONGITUDE, longitude)
                .putString(PROP_RELAY_DELIVERY_POINT_NUMBER, deliveryPointNumber)
                .putString(PROP_RELAY_FIRST_NAME, firstName)
                .putString(PROP_RELAY_LAST_NAME, lastName)
                .putString(PROP_RELAY_PHONE_NUMBER, phoneNumber)
                .putInt(PROP_RELAY_SHIPPING_METHOD_ID, shippingMethodId)
                .putString(PROP_RELAY_PIN_LOGO, pinLogo)
                .putString(PROP_RELAY_COUNTRY, country)
                .apply()
    }

    fun getLastRelayInfoOrderId(): String? {
        return props.getString(PROP_RELAY_ORDER_ID, null)
    }

    fun getLastRelayInfoName(): String? {
        return props.getString(PROP_RELAY_NAME, null)
    }

    fun getLastRelayInfoAddress(): String? {
        return props.getString(PROP_RELAY_ADDRESS, null)
    }

    fun getLastRelayInfoPostalCode(): String? {
        return props.getString(PROP_RELAY_POSTAL_CODE, null)
    }

    fun getLastRelayInfoCity(): String? {
        return props.getString(PROP_RELAY_CITY, null)
    }

    fun getLastRelayInfoCountry(): String? {
        return props.getString(PROP_RELAY_COUNTRY, null)
    }

    fun getLastRelayInfoLatitude(): String? {
        return props.getString(PROP_RELAY_LATITUDE, null)
    }

    fun getLastRelayInfoLongitude(): String? {
        return props.getString(PROP_RELAY_LONGITUDE, null)
    }

    fun getLastRelayInfoFirstName(): String? {
        return props.getString(PROP_RELAY_FIRST_NAME, null)
    }

    fun getLastRelayInfoLastName(): String? {
        return props.getString(PROP_RELAY_LAST_NAME, null)
    }

    fun getLastRelayInfoPhoneNumber(): String? {
        return props.getString(PROP_RELAY_PHONE_NUMBER, null)
    }

    fun getLastRelayInfoDeliveryPointNumber(): String? {
        return props.getString(PROP_RELAY_DELIVERY_POINT_NUMBER, null)
    }

    /**
     * 0 when absent, including after clearLastRelayAddressInfo.
     */
    fun getLastRelayInfoShippingMethodId(): Int {
        return props.getInt(PROP_RELAY_SHIPPING_METHOD_ID, 0)
    }

    fun getLastRelayInfoPinLogo(): String? {
        return props.getString(PROP_RELAY_PIN_LOGO, null)
    }
    // endregion

    fun isImagesDeleted(): Boolean {
        // False until setImagesDeleted stores a value.
        return props.getBoolean(PROP_IMAGES_DELETED, false)
    }

    fun setImagesDeleted(imagesDeleted: Boolean) {
        props.edit().putBoolean(PROP_IMAGES_DELETED, imagesDeleted).apply()
    }

    fun isPWBAccountExist(): Boolean {
        return props.getBoolean(PROP_PWB_ACCOUNT_EXIST, false)
    }

    fun setPWBAccountExist(exist: Boolean) {
        props.edit().putBoolean(PROP_PWB_ACCOUNT_EXIST, exist).apply()
    }

    // region Upload Flyer
    fun getUploadFlyerOrderId(): String? {
        return props.getString(PROP_UPLOAD_FLYER_ORDER_ID, null)
    }

    fun getUploadFlyerProductSku(): String? {
        return props.getString(PROP_UPLOAD_FLYER_PRODUCT_SKU, null)
    }

    fun getUploadFlyerSku(): String? {
        return props.getString(PROP_UPLOAD_FLYER_SKU, null)
    }

    fun getUploadFlyerLayout(): String? {
        return props.getString(PROP_UPLOAD_FLYER_LAYOUT, null)
    }

    fun getUploadFlyerFont(): Int? {
        // contains() separates an absent font, returned as null, from a stored font of 0. getInt
        // alone would return 0 in both cases.
        return if (props.contains(PROP_UPLOAD_FLYER_FONT)) {
            props.getInt(PROP_UPLOAD_FLYER_FONT, 0)
        } else {
            null
        }
    }

    fun getUploadFlyerTitle(): String? {
        return props.getString(PROP_UPLOAD_FLYER_TITLE, null)
    }

    fun getUploadFlyerMessage(): String? {
        return props.getString(PROP_UPLOAD_FLYER_MESSAGE, null)
    }

    fun setUploadFlyer(orderId: String, productSku: String, sku: String, layout: String, font: Int, title: String?, message: String?) {
        // Writes all seven flyer values in one commit. Title and message may be null; a null
        // removes that key, so its getter returns null.
        props.edit()
            .putString(PROP_UPLOAD_FLYER_ORDER_ID, orderId)
            .putString(PROP_UPLOAD_FLYER_PRODUCT_SKU, productSku)
            .putString(PROP_UPLOAD_FLYER_SKU, sku)
            .putString(PROP_UPLOAD_FLYER_LAYOUT, layout)
            .putInt(PROP_UPLOAD_FLYER_FONT, font)
            .putString(PROP_UPLOAD_FLYER_TITLE, title)
            .putString(PROP_UPLOAD_FLYER_MESSAGE, message)
            .apply()
    }

    fun clearUploadFlyer() {
        // Removes the same seven keys, after which getUploadFlyerFont returns null rather than 0.
        props.edit()
            .remove(PROP_UPLOAD_FLYER_ORDER_ID)
            .remove(PROP_UPLOAD_FLYER_PRODUCT_SKU)
            .remove(PROP_UPLOAD_FLYER_SKU)
            .remove(PROP_UPLOAD_FLYER_LAYOUT)
            .remove(PROP_UPLOAD_FLYER_FONT)
            .remove(PROP_UPLOAD_FLYER_TITLE)
            .remove(PROP_UPLOAD_FLYER_MESSAGE)
            .apply()
    }
    // endregion

    // region Cart Id
    fun getCartId(): Long {
        // 0 when no cart id is stored.
        return props.getLong(PROP_CART_ID, 0)
    }

    fun setCartId(cartId: Long) {
        // Storing a cart id always marks the cart as new in the same commit. To record it as not
        // new, call setNewCart(false) after this, not before; otherwise the flag is set back to
        // true.
        props.edit().putLong(PROP_CART_ID, cartId).putBoolean(PROP_NEW_CART, true).apply()
    }

    fun isNewCart(): Boolean {
        // True when absent, so a cart counts as new until setNewCart(false) is stored.
        return props.getBoolean(PROP_NEW_CART, true)
    }

    fun setNewCart(isNewCart: Boolean) {
        props.edit().putBoolean(PROP_NEW_CART, isNewCart).apply()
    }
    // endregion

    fun isShowThumbZoomMessage(): Boolean {
        // Defaults to true, so the message shows until setShowThumbZoomMessage(false) is stored.
        return props.getBoolean(PROP_SHOW_THUMB_ZOOM_MESSAGE, true)
    }

    fun setShowThumbZoomMessage(show: Boolean) {
        props.edit().putBoolean(PROP_SHOW_THUMB_ZOOM_MESSAGE, show).apply()
    }

    // region Last Payment Method Selected Uid
    fun getLastPaymentMethodSelectedUid(): String? {
        return props.getString(PROP_LAST_PAYMENT_METHOD, null)
    }

    fun setLastPaymentMethodSelectedUid(lastPaymentMethodSelectedUid: String?) {
        props.edit().putString(PROP_LAST_PAYMENT_METHOD, lastPaymentMethodSelectedUid).apply()
    }
    // endregion

    // region Last Payment
    fun getLastCardId(): Int {
        // -1 when no card id is stored.
        return props.getInt(PROP_LAST_CARD_ID, -1)
    }

    fun setLastCardId(lastCardId: Int) {
        props.edit().putInt(PROP_LAST_CARD_ID, lastCardId).apply()
    }

    fun getLastCard4Digits(): String? {
        return props.getString(PROP_LAST_CARD_4_DIGITS, null)
    }

    fun setLastCard4Digits(lastCard4Digits: String?) {
        props.edit().putString(PROP_LAST_CARD_4_DIGITS, lastCard4Digits).apply()
    }

    fun getLastCardType(): String? {
        return props.getString(PROP_LAST_CARD_TYPE, null)
    }

    fun setLastCardType(lastCardType: String?) {
        props.edit().putString(PROP_LAST_CARD_TYPE, lastCardType).apply()
    }
    // endregion

    // region Subscription
    fun isUserHaveActiveSubscription(): Boolean {
        // The subscription flags default to false, and the counters and id below default to 0,
        // until their setters store values.
        return props.getBoolean(PROP_IS_SUBSCRIPTION_ACTIVE, false)
    }

    fun setUserHaveActiveSubscription(isActive: Boolean) {
        props.edit().putBoolean(PROP_IS_SUBSCRIPTION_ACTIVE, isActive).apply()
    }

    fun isUserHaveExpiredSubscription(): Boolean {
        return props.getBoolean(PROP_HAS_SUBSCRIPTION_EXPIRED, false)
    }

    fun setUserHaveExpiredSubscription(isUserHaveExpiredSubscription: Boolean) {
        props.edit().putBoolean(PROP_HAS_SUBSCRIPTION_EXPIRED, isUserHaveExpiredSubscription).apply()
    }

    fun isUserHaveUsedSubscription(): Boolean {
        return props.getBoolean(PROP_HAS_SUBSCRIPTION_USED, false)
    }

    fun setUserHaveUsedSubscription(isUserHaveUsedSubscription: Boolean) {
        props.edit().putBoolean(PROP_HAS_SUBSCRIPTION_USED, isUserHaveUsedSubscription).apply()
    }

    fun getSubscriptionId(): Long {
        return props.getLong(PROP_SUBSCRIPTION_ID, 0)
    }

    fun setSubscriptionId(subscriptionId: Long) {
        props.edit().putLong(PROP_SUBSCRIPTION_ID, subscriptionId).apply()
    }

    fun getSubscriptionType(): String? {
        return props.getString(PROP_SUBSCRIPTION_TYPE, null)
    }

    fun setSubscriptionType(subscriptionType: String?) {
        props.edit().putString(PROP_SUBSCRIPTION_TYPE, subscriptionType).apply()
    }

    fun getSubscriptionRemainingPrints(): Int {
        return props.getInt(PROP_SUBSCRIPTION_PRINTS, 0)
    }

    fun setSubscriptionRemainingPrints(prints: Int) {
        props.edit().putInt(PROP_SUBSCRIPTION_PRINTS, prints).apply()
    }

    fun getSubscriptionRemainingShipments(): Int {
        return props.getInt(PROP_SUBSCRIPTION_SHIPMENTS, 0)
    }

    fun setSubscriptionRemainingShipments(shipments: Int) {
        props.edit().putInt(PROP_SUBSCRIPTION_SHIPMENTS, shipments).apply()
    }
    // endregion

    fun getKioskOrderId(): String? {
        // Null when no kiosk order is stored; a null argument to the setter removes the key.
        return props.getString(PROP_KIOSK_ORDER_ID, null)
    }

    fun setKioskOrderId(kioskOrderId: String?) {
        props.edit().putString(PROP_KIOSK_ORDER_ID, kioskOrderId).apply()
    }

    fun getLastKioskStoreId(): String? {
        return props.getString(PROP_LAST_KIOSK_STORE_ID, null)
    }

    fun setLastKioskStoreId(lastKioskStoreId: String?) {
        props.edit().putString(PROP_LAST_KIOSK_STORE_ID, lastKioskStoreId).apply()
    }


    // region Property access
    // The accessors above in property form, as the callers read and write them.
    val accessToken: String?
        @JvmName("propertyAccessToken") get() = getAccessToken()
    val accessTokenExpiration: Date
        @JvmName("propertyAccessTokenExpiration") get() = getAccessTokenExpiration()
    var appUpdateCheckTime: Long
        @JvmName("propertyAppUpdateCheckTime") get() = getAppUpdateCheckTime()
        @JvmName("propertyAppUpdateCheckTime") set(value) = setAppUpdateCheckTime(value)
    val authorizedWithFacebookId: String?
        @JvmName("propertyAuthorizedWithFacebookId") get() = getAuthorizedWithFacebookId()
    val authorizedWithGooglePlusId: String?
        @JvmName("propertyAuthorizedWithGooglePlusId") get() = getAuthorizedWithGooglePlusId()
    val authorizedWithHuaweiId: String?
        @JvmName("propertyAuthorizedWithHuaweiId") get() = getAuthorizedWithHuaweiId()
    val birthday: String?
        @JvmName("propertyBirthday") get() = getBirthday()
    /**
     * Assigning cartId goes through setCartId, so it also marks the cart as new.
     */
    var cartId: Long
        @JvmName("propertyCartId") get() = getCartId()
        @JvmName("propertyCartId") set(value) = setCartId(value)
    var createdAt: String?
        @JvmName("propertyCreatedAt") get() = getCreatedAt()
        @JvmName("propertyCreatedAt") set(value) = setCreatedAt(value)
    /**
     * Reads "EUR" when absent. The property is read-only; use setCurrency, which also records
     * whether the user chose the value.
     */
    val currency: String?
        @JvmName("propertyCurrency") get() = getCurrency()
    var currentOrderUsePot: Boolean
        @JvmName("propertyCurrentOrderUsePot") get() = getCurrentOrderUsePot()
        @JvmName("propertyCurrentOrderUsePot") set(value) = setCurrentOrderUsePot(value)
    /**
     * Reading deviceId can write: the first access creates and stores the UUID.
     */
    val deviceId: String?
        @JvmName("propertyDeviceId") get() = getDeviceId()
    var dropboxAccessToken: String?
        @JvmName("propertyDropboxAccessToken") get() = getDropboxAccessToken()
        @JvmName("propertyDropboxAccessToken") set(value) = setDropboxAccessToken(value)
    var email: String?
        @JvmName("propertyEmail") get() = getEmail()
        @JvmName("propertyEmail") set(value) = setEmail(value)
    var firstName: String?
        @JvmName("propertyFirstName") get() = getFirstName()
        @JvmName("propertyFirstName") set(value) = setFirstName(value)
    /**
     * Assigning null stores 0, which reads back as null.
     */
    var firstOrderDate: Date?
        @JvmName("propertyFirstOrderDate") get() = getFirstOrderDate()
        @JvmName("propertyFirstOrderDate") set(value) = setFirstOrderDate(value)
    /**
     * Reads fall back to whether a user id is stored, so the value can change when userId is set
     * or cleared, even without an assignment here.
     */
    var gdprAnalytics: Boolean
        @JvmName("propertyGdprAnalytics") get() = getGdprAnalytics()
        @JvmName("propertyGdprAnalytics") set(value) = setGdprAnalytics(value)
    /**
     * Reads fall back to the CRM consent when no newsletter value is stored.
     */
    var gdprCrmNewsletter: Int
        @JvmName("propertyGdprCrmNewsletter") get() = getGdprCrmNewsletter()
        @JvmName("propertyGdprCrmNewsletter") set(value) = setGdprCrmNewsletter(value)
    var gdprTerms: Boolean
        @JvmName("propertyGdprTerms") get() = getGdprTerms()
        @JvmName("propertyGdprTerms") set(value) = setGdprTerms(value)
    val gender: String?
        @JvmName("propertyGender") get() = getGender()
    var googleAccountName: String?
        @JvmName("propertyGoogleAccountName") get() = getGoogleAccountName()
        @JvmName("propertyGoogleAccountName") set(value) = setGoogleAccountName(value)
    var isImagesDeleted: Boolean
        @JvmName("propertyImagesDeleted") get() = isImagesDeleted()
        @JvmName("propertyImagesDeleted") set(value) = setImagesDeleted(value)
    /**
     * Defaults to true, and is set back to true whenever cartId is assigned.
     */
    var isNewCart: Boolean
        @JvmName("propertyNewCart") get() = isNewCart()
        @JvmName("propertyNewCart") set(value) = setNewCart(value)
    var isUserHaveActiveSubscription: Boolean
        @JvmName("propertyUserHaveActiveSubscription") get() = isUserHaveActiveSubscription()
        @JvmName("propertyUserHaveActiveSubscription") set(value) = setUserHaveActiveSubscription(value)
    var isUserHaveExpiredSubscription: Boolean
        @JvmName("propertyUserHaveExpiredSubscription") get() = isUserHaveExpiredSubscription()
        @JvmName("propertyUserHaveExpiredSubscription") set(value) = setUserHaveExpiredSubscription(value)
    var isUserHaveUsedSubscription: Boolean
        @JvmName("propertyUserHaveUsedSubscription") get() = isUserHaveUsedSubscription()
        @JvmName("propertyUserHaveUsedSubscription") set(value) = setUserHaveUsedSubscription(value)
    var kioskOrderId: String?
        @JvmName("propertyKioskOrderId") get() = getKioskOrderId()
        @JvmName("propertyKioskOrderId") set(value) = setKioskOrderId(value)
    var lastCard4Digits: String?
        @JvmName("propertyLastCard4Digits") get() = getLastCard4Digits()
        @JvmName("propertyLastCard4Digits") set(value) = setLastCard4Digits(value)
    /**
     * -1 when absent.
     */
    var lastCardId: Int
        @JvmName("propertyLastCardId") get() = getLastCardId()
        @JvmName("propertyLastCardId") set(value) = setLastCardId(value)
    var lastCardType: String?
        @JvmName("propertyLastCardType") get() = getLastCardType()
        @JvmName("propertyLastCardType") set(value) = setLastCardType(value)
    var lastKioskStoreId: String?
        @JvmName("propertyLastKioskStoreId") get() = getLastKioskStoreId()
        @JvmName("propertyLastKioskStoreId") set(value) = setLastKioskStoreId(value)
    var lastName: String?
        @JvmName("propertyLastName") get() = getLastName()
        @JvmName("propertyLastName") set(value) = setLastName(value)
    var lastPaymentMethodSelectedUid: String?
        @JvmName("propertyLastPaymentMethodSelectedUid") get() = getLastPaymentMethodSelectedUid()
        @JvmName("propertyLastPaymentMethodSelectedUid") set(value) = setLastPaymentMethodSelectedUid(value)
    var navigationDeeplink: String?
        @JvmName("propertyNavigationDeeplink") get() = getNavigationDeeplink()
        @JvmName("propertyNavigationDeeplink") set(value) = setNavigationDeeplink(value)
    var navigationHomeTab: String?
        @JvmName("propertyNavigationHomeTab") get() = getNavigationHomeTab()
        @JvmName("propertyNavigationHomeTab") set(value) = setNavigationHomeTab(value)
    var navigationPage: String?
        @JvmName("propertyNavigationPage") get() = getNavigationPage()
        @JvmName("propertyNavigationPage") set(value) = setNavigationPage(value)
    var preEmail: String?
        @JvmName("propertyPreEmail") get() = getPreEmail()
        @JvmName("propertyPreEmail") set(value) = setPreEmail(value)
    var preFirstName: String?
        @JvmName("propertyPreFirstName") get() = getPreFirstName()
        @JvmName("propertyPreFirstName") set(value) = setPreFirstName(value)
    var preLastName: String?
        @JvmName("propertyPreLastName") get() = getPreLastName()
        @JvmName("propertyPreLastName") set(value) = setPreLastName(value)
    var preUserId: String?
        @JvmName("propertyPreUserId") get() = getPreUserId()
        @JvmName("propertyPreUserId") set(value) = setPreUserId(value)
    val refreshToken: String?
        @JvmName("propertyRefreshToken") get() = getRefreshToken()
    val refreshTokenExpiration: Date
        @JvmName("propertyRefreshTokenExpiration") get() = getRefreshTokenExpiration()
    var subscriptionId: Long
        @JvmName("propertySubscriptionId") get() = getSubscriptionId()
        @JvmName("propertySubscriptionId") set(value) = setSubscriptionId(value)
    var subscriptionRemainingPrints: Int
        @JvmName("propertySubscriptionRemainingPrints") get() = getSubscriptionRemainingPrints()
        @JvmName("propertySubscriptionRemainingPrints") set(value) = setSubscriptionRemainingPrints(value)
    var subscriptionRemainingShipments: Int
        @JvmName("propertySubscriptionRemainingShipments") get() = getSubscriptionRemainingShipments()
        @JvmName("propertySubscriptionRemainingShipments") set(value) = setSubscriptionRemainingShipments(value)
    var subscriptionType: String?
        @JvmName("propertySubscriptionType") get() = getSubscriptionType()
        @JvmName("propertySubscriptionType") set(value) = setSubscriptionType(value)
    /**
     * Null when absent, distinct from a stored 0.
     */
    val uploadFlyerFont: Int?
        @JvmName("propertyUploadFlyerFont") get() = getUploadFlyerFont()
    val uploadFlyerLayout: String?
        @JvmName("propertyUploadFlyerLayout") get() = getUploadFlyerLayout()
    val uploadFlyerMessage: String?
        @JvmName("propertyUploadFlyerMessage") get() = getUploadFlyerMessage()
    val uploadFlyerOrderId: String?
        @JvmName("propertyUploadFlyerOrderId") get() = getUploadFlyerOrderId()
    val uploadFlyerProductSku: String?
        @JvmName("propertyUploadFlyerProductSku") get() = getUploadFlyerProductSku()
    val uploadFlyerSku: String?
        @JvmName("propertyUploadFlyerSku") get() = getUploadFlyerSku()
    val uploadFlyerTitle: String?
        @JvmName("propertyUploadFlyerTitle") get() = getUploadFlyerTitle()
    /**
     * Assigning null removes the id, which also turns the unset defaults of gdprTerms and
     * gdprAnalytics to false.
     */
    var userId: String?
        @JvmName("propertyUserId") get() = getUserId()
        @JvmName("propertyUserId") set(value) = setUserId(value)
    // endregion

    companion object {
        // Set by the init block of each new PropertiesService. Reading it before any instance
        // exists throws UninitializedPropertyAccessException.
        lateinit var INSTANCE: PropertiesService

        // The string values of these constants are the stored preference keys. Changing one makes
        // existing installs lose the value saved under the old string.
        @Suppress("SpellCheckingInspection")
        private const val PROP_ACCESS_TOKEN = "access_token"

        @Suppress("SpellCheckingInspection")
        private const val PROP_REFRESH_TOKEN = "refresh_token"

        @Suppress("SpellCheckingInspection")
        private const val PROP_ACCESS_TOKEN_EXPIRATION = "access_token_expiration"

        @Suppress("SpellCheckingInspection")
        private const val PROP_REFRESH_TOKEN_EXPIRATION = "refresh_token_expiration"

        @Suppress("SpellCheckingInspection")
        private const val PROP_TOKEN_UPDATE_TIME = "token_update_time"

        private const val PROP_DROPBOX_TOKEN = "dropbox_auth_token_v2"

        // Holds the last id returned by generateStorageId and is read only at construction.
        private const val PROP_UID = "unique_id"
        private const val PROP_DEVICE_UID = "device_uid"
        // Holds the last index returned by generatePreviewIndex and is read only at construction.
        private const val PROP_PREVIEW_INDEX = "preview_index"

        private const val PROP_GOOGLE_ACCOUNT_NAME = "google_account_name"
        private const val PROP_GOOGLE_DMA = "google_DMA"

        private const val PROP_WALKTHROUGH_COMPLETED = "walkthrough_completed"
        private const val PROP_FIRST_RUN = "is_first_run"
        private const val PROP_APP_DOWNLOAD = "app_download"

        private const val PROP_CURRENCY = "currency"
        private const val PROP_CURRENCY_USERSET = "currency_userset"

        // region Credentials
        private const val PROP_IMAGES_DELETED = "images_deleted"
        private const val PROP_USER_ID = "user_id"
        // The live email is stored under this string; PROP_PRE_EMAIL uses the same string with a
        // pre_ prefix.
        private const val PROP_EMAIL = "shipment_email"
        private const val PROP_AUTHORIZED_FACEBOOK_ID = "facebook_id"
        private const val PROP_AUTHORIZED_GOOGLE_PLUS_ID = "google_plus_id"
        private const val PROP_AUTHORIZED_HUAWEI_ID = "huawei_id"
        private const val PROP_GENDER = "gender"
        private const val PROP_BIRTHDAY = "birthday"
        private const val PROP_FIRST_NAME = "first_name"
        private const val PROP_LAST_NAME = "last_name"
        // Written only by applyPreCredentials, and always with false.
        private const val PROP_FIRST_LOGIN = "first_login"
        private const val PROP_REGISTER_TIME = "registration_time"
        private const val PROP_LAST_STATUS_NAME = "last_status_name"
        private const val PROP_CREATED_AT = "created_at"
        private const val PROP_PWB_ACCOUNT_EXIST = "pwb_account_exist"

        // Staged counterparts of the live credential keys; applyPreCredentials copies all but the
        // navigate page and sign-in flag across.
        private const val PROP_PRE_USER_ID = "pre_user_id"
        private const val PROP_PRE_EMAIL = "pre_shipment_email"
        private const val PROP_PRE_FACEBOOK_ID = "pre_facebook_id"
        private const val PROP_PRE_GOOGLE_PLUS_ID = "pre_google_plus_id"
        private const val PROP_PRE_HUAWEI_ID = "pre_huawei_id"
        private const val PROP_PRE_NAVIGATE_PAGE = "pre_navigate_page"
        private const val PROP_PRE_FIRST_NAME = "pre_first_name"
        private const val PROP_PRE_LAST_NAME = "pre_last_name"
        private const val PROP_PRE_GENDER = "pre_gender"
        private const val PROP_PRE_BIRTHDAY = "pre_birthday"
        private const val PROP_PRE_SIGNIN = "pre_sign_in"

        private const val PROP_GDPR_TERMS = "gdpr_terms"
        private const val PROP_GDPR_ANALYTICS = "gdpr_analytics"
        private const val PROP_GDPR_CRM = "gdpr_crm"
        // Stored as an int, not a boolean. getGdprCrmNewsletter falls back to PROP_GDPR_CRM when
        // this key is absent.
        private const val PROP_GDPR_NEWSLETTER = "gdpr_newsletter"

        private const val PROP_SHOW_CRM_OFFER = "show_crm_offer"

        // last order info
        private const val PROP_CURRENT_ORDER_ID = "current_order_id"
        private const val PROP_CURRENT_ORDER_TIME = "current_order_time"
        private const val PROP_CURRENT_ORDER_USE_POT = "current_order_use_pot"

        // last order info
        private const val PROP_CLIENT_TYPE = "client_type"
        private const val PROP_FIRST_ORDER_DATE = "first_order_date"
        private const val PROP_LAST_ORDER_ID = "last_order_id"
        // endregion

        private const val PROP_TUTORIAL = "product_tutorial"
        private const val PROP_TUTORIAL_VERSION = "product_tutorial_version"

        private const val PROP_INSTAGRAM_TOKEN = "instagram_token"

        private const val PROP_SHOW_LOVE_DIALOG = "show_love_dialog"

        // region App update
        private const val PROP_APP_UPDATE_REQUIRED = "app_update_required"
        private const val PROP_APP_UPDATE_CHECK_TIME = "app_update_check_time"
        private const val PROP_APP_UPDATE_VERSION = "app_update_version"
        // endregion

        // region App Navigation
        private const val PROP_NAVIGATION_DEEPLINK = "navigation_deeplink"
        private const val PROP_NAVIGATION_PAGE = "navigation_page"
        private const val PROP_NAVIGATION_HOME_TAB = "navigation_home_tab"
        // endregion

        // region Last Relay Address Info
        private const val PROP_RELAY_ORDER_ID = "relay_order_id"
        private const val PROP_RELAY_NAME = "relay_name"
        private const val PROP_RELAY_ADDRESS = "relay_address"
        private const val PROP_RELAY_POSTAL_CODE = "relay_postal_code"
        private const val PROP_RELAY_CITY = "relay_city"
        private const val PROP_RELAY_LATITUDE = "relay_latitude"
        private const val PROP_RELAY_LONGITUDE = "relay_longitude"
        private const val PROP_RELAY_DELIVERY_POINT_NUMBER = "relay_delivery_point_number"
        private const val PROP_RELAY_FIRST_NAME = "relay_first_name"
        private const val PROP_RELAY_LAST_NAME = "relay_last_name"
        private const val PROP_RELAY_PHONE_NUMBER = "relay_phone_number"
        // Written and cleared with the other relay keys, even though its string has no relay
        // prefix.
        private const val PROP_RELAY_SHIPPING_METHOD_ID = "shipping_method_id"
        private const val PROP_RELAY_PIN_LOGO = "relay_delivery_pin_logo"
        private const val PROP_RELAY_COUNTRY = "relay_country"
        // endregion

        // region Upload Flyer
        private const val PROP_UPLOAD_FLYER_ORDER_ID = "upload_flyer_order_id"
        private const val PROP_UPLOAD_FLYER_PRODUCT_SKU = "upload_flyer_product_sku"
        private const val PROP_UPLOAD_FLYER_SKU = "upload_flyer_sku"
        private const val PROP_UPLOAD_FLYER_LAYOUT = "upload_flyer_layout"
        // Stored as an int; getUploadFlyerFont tests its presence with contains().
        private const val PROP_UPLOAD_FLYER_FONT = "upload_flyer_font"
        private const val PROP_UPLOAD_FLYER_TITLE = "upload_flyer_title"
        private const val PROP_UPLOAD_FLYER_MESSAGE = "upload_flyer_message"
        // endregion

        // region Cart
        private const val PROP_CART_ID = "cart_id"
        // Read with a default of true, and set to true by every setCartId.
        private const val PROP_NEW_CART = "prop_new_cart"
        // endregion

        private const val PROP_SHOW_THUMB_ZOOM_MESSAGE = "show_thumb_zoom_message"

        // region Subscription
        private const val PROP_LAST_PAYMENT_METHOD = "last_payment_method"
        // The last card id is read with a default of -1; the other card values default to null.
        private const val PROP_LAST_CARD_ID = "card_id"
        private const val PROP_LAST_CARD_4_DIGITS = "card_last_4_digits"
        private const val PROP_LAST_CARD_TYPE = "card_type"

        private const val PROP_IS_SUBSCRIPTION_ACTIVE = "is_subscription_active"
        private const val PROP_HAS_SUBSCRIPTION_EXPIRED = "has_expired_subscription"
        private const val PROP_HAS_SUBSCRIPTION_USED = "has_used_subscription"
        private const val PROP_SUBSCRIPTION_PRINTS = "subscription_prints"
        private const val PROP_SUBSCRIPTION_SHIPMENTS = "subscription_shipments"
        private const val PROP_SUBSCRIPTION_ID = "subscription_id"
        private const val PROP_SUBSCRIPTION_TYPE = "subscription_type"
        // endregion

        private const val PROP_LAST_KIOSK_STORE_ID = "last_kiosk_store_id"
        private const val PROP_KIOSK_ORDER_ID = "kiosk_order_id"

        // region Email Validate
        private const val PROP_EMAIL_VALIDATE = "email_validate"
        // Written together with PROP_EMAIL_VALIDATE by setEmailValidateRequestTime.
        private const val PROP_EMAIL_VALIDATE_REQUEST_TIME = "email_validate_request_time"
        // endregion

        const val LOG_TAG = "Properties"
    }
}
