/*
 * Gets the device location through Google Play services' fused provider. It returns either the
 * cached last location or, after a location settings check, a single fresh fix from a
 * high-accuracy update request that is cancelled once a fix arrives. Results and failures go to
 * caller callbacks, and no state is kept between calls.
 */
package com.dalsadex.util

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.dalsadex.App
import com.dalsadex.service.AppService

open class LocationHelper {
    /**
     * Interval for the high-accuracy request; updates may arrive as often as the 5000 ms minimum
     * below.
     */
    val LOCATION_UPDATE_INTERVAL_MILLISECONDS: Long = 10000
    val LOCATION_UPDATE_MINIMAL_INTERVAL_MILLISECONDS: Long = 5000


    // region open methods
    open fun loadAddressByLastLocation(successCallback: (Location?) -> Unit, failureCallback: (Exception) -> Unit,) {
        // The last-location task can succeed with null when no fix is cached, so successCallback
        // must accept null.
        LocationServices
            .getFusedLocationProviderClient(AppService.context)
            .lastLocation
            .addOnSuccessListener {
                successCallback(it)
            }
            .addOnFailureListener {
                failureCallback(it)
            }
    }

    /**
     *  Asks user to turn on location and then requests location updates until one location is
     *  delivered
     */
    open fun activateLocationAccess(
        context: Context,
        loadAddressesByLocation: (Location?) -> Unit,
        onValidateLocationSettingSuccess: () -> Unit,
        onValidateLocationSettingFailure: (it: Exception) -> Unit
    ) {
        val mLocationRequest = LocationRequest
            .Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_UPDATE_INTERVAL_MILLISECONDS)
            .setMinUpdateIntervalMillis(LOCATION_UPDATE_MINIMAL_INTERVAL_MILLISECONDS)
            .build()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).setAlwaysShow(true)
        val result: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())

        // Updates start only after the settings check succeeds, and the success callback runs
        // before they are requested.
        result.addOnSuccessListener {
            onValidateLocationSettingSuccess()
            getFusedLocation(mLocationRequest, loadAddressesByLocation)
        }

        // Any settings failure goes to the caller unchanged, and no updates are requested.
        result.addOnFailureListener {
            onValidateLocationSettingFailure(it)
        }
    }
    // endregion

    // region private methods
    private fun getFusedLocation(mLocationRequest: LocationRequest, function: (location: Location?) -> Unit) {

        // This client comes from App.instance, so the context passed to activateLocationAccess
        // serves only the settings check.
        val client = LocationServices.getFusedLocationProviderClient(App.instance)
        client
            .requestLocationUpdates(mLocationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Captured here because inside apply below, this refers to the iterator, while
                    // removeLocationUpdates needs the callback itself.
                    val callback = this
                    // last non-null location of the result
                    locationResult.locations.listIterator(locationResult.locations.size).apply {
                        var lastLocation: Location? = null
                        // Stops at the first non-null entry from the end. An empty or all-null
                        // result leaves function uncalled and the updates running.
                        while (this.hasPrevious() && lastLocation == null) {
                            lastLocation = this.previous()
                        }

                        lastLocation?.let {
                            function(it)
                            // Removing the callback after the first delivered location makes the
                            // request one-shot; without it, function would run again on every
                            // later update.
                            client.removeLocationUpdates(callback)
                        }
                    }
                }
            }, null)
    }
    // endregion
}
