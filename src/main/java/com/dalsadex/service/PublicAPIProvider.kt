/*
 * Declares Retrofit routes for relay-point search near a position, lookups under the lalagame
 * path, email existence checks, per-sku shipping prices and support tickets. Most return Retrofit
 * Calls. shippingCost returns ApiCall, which Retrofit can build only when a call adapter for that
 * type is registered.
 */
package com.dalsadex.service

import com.dalsadex.api.ApiCall
import com.dalsadex.data.api.local.EmailExistenceState
import com.dalsadex.data.api.local.LalaGameResult
import com.dalsadex.data.api.local.ProductShippingCost
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.data.api.remote.SupportTicketData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PublicAPIProvider {

    /**
     * zipCode and city default to null and are then left out of the query string, while latitude,
     * longitude and country are always sent.
     */
    @GET("v4/carriers/{shippingMethodId}/relay-points")
    fun searchRelayPointsWithPosition(
        @Path("shippingMethodId") shippingMethod: Int,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("country") countryCode: String,
        @Query("zipCode") zipCode: String? = null,
        @Query("city") city: String? = null
    ): Call<List<RelayPoint>>

    @GET("v3/lalagame/{couponCode}")
    fun useLalaGame(
        @Path("couponCode") coupon: String,
        @Query("lang") language: String
    ): Call<LalaGameResult>

    /**
     * The email is placed in the path, so Retrofit path-encodes it before the request.
     */
    @GET("v1/users/{email}/exists")
    fun checkEmailExists(
        @Path("email") email: String
    ): Call<EmailExistenceState>

    @GET("v4/shipping-price-infos")
    fun shippingCost(@Query("sku") sku: String, @Query("country") country: String): ApiCall<List<ProductShippingCost>>

    /**
     * Unlike the other routes here, the Authorization header is passed by the caller on each call.
     */
    @POST("v3/support/ticket")
    fun postSupportTicket(
        @Header("Authorization") authorization: String,
        @Body body: SupportTicketData
    ): Call<ResponseBody>

}
