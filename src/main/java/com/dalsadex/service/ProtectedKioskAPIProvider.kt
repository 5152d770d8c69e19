/*
 * Declares Retrofit routes for a store-based flow: list stores near a latitude and longitude,
 * fetch one store, create an order for a sku, get upload URLs for its files and finalize it. Store
 * results are decoded as RelayPoint. Every order step after createOrder is keyed by a string order
 * id in the path.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.KioskOrder
import com.dalsadex.data.api.local.OrderResult
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.data.api.local.UploadUrl
import com.dalsadex.data.api.remote.KioskFinalizeOrder
import com.dalsadex.data.api.remote.KioskGenerateUrl
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProtectedKioskAPIProvider {

    /**
     * offset and limit default to 0 and 25, so a Kotlin call that gives only coordinates sends
     * offset=0 and limit=25.
     */
    @GET("v1/stores")
    fun stores(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 25
    ): Call<List<RelayPoint>>

    //region STORE

    @GET("v1/stores/{storeId}")
    fun getStore(@Path("storeId") storeId: String): Call<RelayPoint>

    //endregion

    //region ORDERS

    @FormUrlEncoded
    @POST("v1/orders")
    fun createOrder(@Field("sku") sku: String): Call<KioskOrder>

    @POST("v1/orders/{orderId}/generate-upload-urls")
    fun generateUploadUrl(@Path("orderId") orderId: String, @Body generateUrl: KioskGenerateUrl): Call<List<UploadUrl>>

    /**
     * Same route as generateUploadUrl, but form-encoded rather than a JSON body. Retrofit sends
     * one paths field per list element; for example, two paths give two paths entries plus ttl,
     * which defaults to 5000 when Kotlin callers omit it.
     */
    @POST("v1/orders/{orderId}/generate-upload-urls")
    @FormUrlEncoded
    fun generateUploadUrls(
        @Path("orderId") orderId: String,
        @Field("paths") path: List<String>,
        @Field("ttl") ttl: Int = 5000
    ): Call<List<UploadUrl>>

    @POST("v1/orders/{orderId}/finalize")
    fun finalizeOrder(@Path("orderId") orderId: String, @Body orderData: KioskFinalizeOrder): Call<OrderResult>

    //endregion

}
