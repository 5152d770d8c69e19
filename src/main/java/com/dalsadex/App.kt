/*
 * Application base class that builds the Dagger component lazily from a factory supplied by a
 * subclass and hands it to DaggerApplication as the injector. In onCreate it publishes itself as a
 * static instance, then wires shared services, Braze, logging, currency, analytics trackers and
 * Facebook. Subclasses pass the version, market and build product and supply the factory. The
 * static instance, the lazily built trackers and the injected services can be reached from
 * anywhere once onCreate has run, so code that touches them earlier fails.
 */
package com.dalsadex

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.ConfigurationCompat
import androidx.multidex.MultiDex
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.NotificationSubscriptionType
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.dalsadex.injection.AppComponent
import com.dalsadex.service.AppService
import com.dalsadex.service.CartService
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.tracking.ActivityLifecycleTracker
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.LogLevel
import com.dalsadex.util.Logger
import com.dalsadex.util.setupHiPay
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.io.File
import java.util.Currency
import java.util.Locale

abstract class App(private val versionName: String, private val versionCode: Int, private val market: String, val buildProduct: String)
    : DaggerApplication() {

    /**
     * Built on first use, when DaggerApplication asks for applicationInjector; the cast assumes
     * the subclass factory returns an AppComponent.
     */
    private val injectionComponent: AppComponent by lazy {
        getAppComponentFactory().create(this) as AppComponent
    }

    /**
     * Not set here; onCreate reads errorTracker, propertiesService and pricesService right after
     * super.onCreate(), so they must be assigned by then or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var propertiesService: PropertiesService
    lateinit var pricesService: PricesService
    lateinit var cartService: CartService
    lateinit var errorTracker: ErrorTracker
    lateinit var navigation: AppNavigation

    val gaTracker: Tracker by lazy {
        val ga = GoogleAnalytics.getInstance(instance)!!
        // Queued hits are dispatched every 1800 seconds, that is every 30 minutes.
        ga.setLocalDispatchPeriod(1800)

        val tracker = ga.newTracker(getString(R.string.google_analytics_tracker_id))
        tracker.enableAdvertisingIdCollection(true)
        tracker.enableExceptionReporting(true)

        tracker
    }

    val facebookLogger: AppEventsLogger by lazy { AppEventsLogger.newLogger(instance) }

    companion object {
        private const val LOG_TAG = "App"

        /**
         * Assigned in onCreate; reading it earlier throws, and the same holds for inject,
         * getLocale and the lazy trackers.
         */
        @get:JvmName("instance")
        lateinit var instance: App
            private set

        @JvmStatic
        fun inject(target: Any) = instance.androidInjector().inject(target)

        @JvmStatic
        fun getInstance(): App {
            return instance
        }

        @JvmStatic
        fun getLocale(): Locale {
            // Built from the language resource alone, so the locale has no country part.
            return Locale(instance.getString(R.string.locale_language))
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Runs before instance is assigned, so it receives applicationContext rather than relying
        // on the static instance.
        setupHiPay(applicationContext)

        // Must come before the AppService wiring below, which reads the static instance.
        instance = this

        AppService.context = instance
        AppService.errorTracker = errorTracker
        AppService.deviceTracker = AnalyticsEventHelper

        setupBraze()
        setupLogger()
        setupCurrency()

        injectionComponent.getAnalyticTrackers().forEach { it.onApplicationCreate(this) }
        setupFacebook()
    }

    private fun setupBraze() {
        // When the user has turned notifications off, the current Braze user, if there is one, is
        // marked unsubscribed from push.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val brazeUser = Braze.getInstance(this).currentUser
            brazeUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
        }

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }

    private fun setupFacebook() {
        // Any SDK failure is reported to the error tracker instead of aborting startup.
        try {
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this)
        } catch (e: Exception) {
            errorTracker.logError(e)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, before onCreate.
        MultiDex.install(this)
    }

    final override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return injectionComponent
    }

    protected abstract fun getAppComponentFactory() : AndroidInjector.Factory<App>

    // region APP INFO

    open val displayVersion: String
        get() = "Version $versionName $versionCode"

    // endregion APP INFO

    // region SETTINGS

    private fun setupLogger() {
        Logger.prefix = "DALSADEX"
        Logger.level = LogLevel.WARN
    }


    open protected fun setupCurrency() {

        // A currency chosen by the user wins; auto-detection only fills in when none was set.
        if (propertiesService.isCurrencySetByUser()) {
            return
        }

        val userCountry = this.userCountry
        val locales = ConfigurationCompat.getLocales(resources.configuration)
        val locale = if (locales.isEmpty) Locale.ENGLISH else locales[0]!!

        // Example: language en with SIM country fr gives Locale("en", "fr"), whose country Locale
        // upper-cases, so Currency.getInstance yields EUR; with no detected country and a
        // language-only locale, getInstance throws and the error is logged.
        val dalsadexLocale = if (userCountry != null) Locale(locale.language, userCountry) else locale

        try {
            val currency = Currency.getInstance(dalsadexLocale)

            if (currency != null) {
                pricesService.setAutoDetectedCurrency(currency.currencyCode)
            }
        } catch (exception: Exception) {
            Logger.error(LOG_TAG, "Failed to identify user currency", exception)
        }
    }

    override fun getExternalFilesDir(type: String?): File? {
        // Any exception from the platform call is logged as a warning and null is returned
        // instead.
        var folder: File? = null

        try {
            folder = super.getExternalFilesDir(type)
        } catch (exception: Exception) {
            Logger.warn(LOG_TAG, "Failed to retrieve external folder: $type", exception)
        }

        return folder
    }

    val userCountry: String?
        get() {

        try {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso

            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US)
                }
            }
        }
        catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to identify user country", e)
            return null
        }

        return null;
    }

    open val apiLanguage: String
        get() = getString(R.string.locale_language)

    // endregion SETTINGS

}
