/*
 * Retrofit interface for forward geocoding, reverse geocoding and address autocomplete, each
 * parsed into HereV7Results. Every endpoint uses an absolute URL, so the Retrofit base URL does
 * not affect these calls, and every call takes the API key as a query parameter. The Cache-Control
 * headers allow a response to be treated as fresh for 640000 seconds (about 7.4 days) and served
 * stale for up to 2419200 seconds (28 days).
 */
package com.dalsadex.service

import com.dalsadex.data.api.herev7.HereV7Results
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HereAPIProvider {

    @GET("https://geocode.search.hereapi.com/v1/geocode")
    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    fun getGeoCoordinatesForAddress(
        @Query("q") query: String,
        @Query("apikey") apiKey: String
    ): Call<HereV7Results>


    /**
     * Kotlin callers that omit limit send 20.
     */
    @GET("https://revgeocode.search.hereapi.com/v1/revgeocode")
    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    fun getAddressesAtLocation(
        @Query("at") geoLocation: String,
        @Query("apikey") apiKey: String,
        @Query("limit") limit: Int = 20
    ): Call<HereV7Results>


    @GET("https://autocomplete.search.hereapi.com/v1/autocomplete")
    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    fun getAutocompleteSuggestions(
        @Query("q") query: String,
        @Query("apikey") apiKey: String,
        @Query("limit") limit: Int = 20
    ): Call<HereV7Results>

    companion object {
        // Format template whose four placeholders are filled in order: API key, zoom level, then
        // the two values of the centre coordinate; the image is 300 by 300.
        const val ADDRESS_MAP_PREVIEW_IMAGE_URL =
            "https://image.maps.ls.hereapi.com/mia/1.6/mapview?apiKey=%s&w=300&h=300&z=%s&c=%s,%s&nodot"
    }
}
