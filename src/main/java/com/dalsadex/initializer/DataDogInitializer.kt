/*
 * Starts Datadog tracing and RUM when the application is created, but only if remote config
 * enables it. The core SDK is initialized first and tagged with the user id from
 * PropertiesService. Trace and Rum are enabled afterwards because both attach to that initialized
 * instance.
 */
package com.dalsadex.initializer

import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.dalsadex.App
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.tracking.AnalyticTracker
import com.dalsadex.ui.R
import io.opentracing.util.GlobalTracer

class DataDogInitializer(private val propertiesService: PropertiesService) : AnalyticTracker {
    override fun onApplicationCreate(context: App) {
        // When the remote switch is off, nothing is initialized and no global tracer is
        // registered.
        if (!RemoteConfigService.isDataDogActive()) {
            return
        }
        val clientToken = context.getString(R.string.datadogClientToken)
        val applicationId = context.getString(R.string.datadogAppID)
        val envName = context.getString(R.string.credential_login)
        val appVariantName = App.instance.buildProduct
        // Requests to these two web service hosts are treated as first-party, so tracing can link
        // them to backend traces.
        val firstPartyHosts = listOf(
            context.getString(com.dalsadex.api.R.string.webservice_url),
            context.getString(com.dalsadex.api.R.string.webservice_auth_url)
        )

        val configuration = Configuration
                .Builder(
                    clientToken,
                    envName,
                    appVariantName
                )
                .setUseDeveloperModeWhenDebuggable(false)
                .setFirstPartyHosts(firstPartyHosts)
                .build()

        Datadog.initialize(
            context,
            configuration,
            TrackingConsent.GRANTED
        )

        Datadog.setUserInfo(
            id = propertiesService.userId
        )

        Trace.enable(
            TraceConfiguration.Builder()
                .setNetworkInfoEnabled(true)
                .build()
        )

        // An already registered tracer is kept, so calling this a second time does not replace it.
        GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())

        // Register for RUM
        val rumConfig = RumConfiguration.Builder(applicationId)
            .setSessionSampleRate(RemoteConfigService.getDatadogSamplingRate().toFloat())
            .build()
        // The sample rate is a percentage read from remote config; for example, 25 keeps about one
        // session in four, and 0 tracks none.
        Rum.enable(rumConfig)
    }
}
