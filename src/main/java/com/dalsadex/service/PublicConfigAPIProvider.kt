/*
 * Declares Retrofit routes for back-office configuration under v5: client update rules,
 * promotions, countries, prices, pattern colors, catalog, catalog content, products, warm zones
 * and calendar assets. Four routes return a raw ResponseBody and leave parsing to the caller. The
 * catalog, product, warm-zone and calendar routes return typed ApiCall results, which need a
 * registered call adapter. Catalog content and products can each be selected on the same route
 * either by id or sku, or by deeplink.
 */
package com.dalsadex.service

import com.dalsadex.api.ApiCall
import com.dalsadex.data.api.local.CalendarAssetsConfig
import com.dalsadex.data.api.local.UpdateConfig
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.data.api.local.v5.CatalogConfig
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PublicConfigAPIProvider {

    @GET("v5/backoffice/client-update")
    fun getUpdateConfig(): Call<UpdateConfig>

    @GET("v5/backoffice/promotions")
    fun getPromotionsConfig(): Call<ResponseBody>

    @GET("v5/backoffice/countries")
    fun getCountriesConfig(): Call<ResponseBody>

    @GET("v5/backoffice/products/prices")
    fun getPricesConfig(): Call<ResponseBody>

    @GET("v5/backoffice/pattern-colors")
    fun getPatternColorsConfig(): Call<ResponseBody>

    /**
     * platform defaults to android; the Cache-control header is sent only when a non-null value is
     * passed, since Retrofit omits null headers.
     */
    @GET("v5/backoffice/catalog")
    fun getCatalogConfig(
        @Query("lang") language: String,
        @Query("platform") plateform: String = "android",
        @Header("Cache-control") cacheControl: String? = null
    ): ApiCall<List<CatalogConfig>>

    /**
     * Selects content by catalog_content_id; the deeplink variant below uses the same route with a
     * different query key.
     */
    @GET("v5/backoffice/catalog-content")
    fun getCatalogContentConfig(
        @Query("catalog_content_id") category: String,
        @Query("lang") language: String,
        @Query("platform") plateform: String = "android",
        @Header("Cache-control") cacheControl: String? = null
    ): ApiCall<List<CatalogContentConfig>>

    @GET("v5/backoffice/products")
    fun getProductConfig(
        @Query("sku") productSku: String,
        @Query("lang") language: String,
        @Header("Cache-control") cacheControl: String? = null
    ): ApiCall<List<ProductConfig>>

    /**
     * lang, currency and client_type must all be given; only platform falls back to android.
     */
    @GET("v5/backoffice/warmzones")
    fun getWarmZones(
        @Query("lang") language: String,
        @Query("currency") currency: String,
        @Query("client_type") clientType: String,
        @Query("platform") plateform: String = "android"
    ): ApiCall<List<WarmZone>>

    /**
     * Same route as getCatalogContentConfig, but selects by "deeplink" instead of
     * "catalog_content_id". The x-dalsadex-no-repeats header is sent as "true" unless overridden.
     */
    @GET("v5/backoffice/catalog-content")
    fun getCatalogContentConfigByDeepLink(
        @Query("deeplink") category: String,
        @Query("lang") language: String,
        @Query("platform") plateform: String = "android",
        @Header("x-dalsadex-no-repeats") noRepeats: String = "true"
    ): ApiCall<List<CatalogContentConfig>>

    /**
     * Deeplink variant of getProductConfig; it sends x-dalsadex-no-repeats as true unless
     * overridden and never sends a Cache-control header.
     */
    @GET("v5/backoffice/products")
    fun getProductConfigByDeepLink(
        @Query("deeplink") deeplink: String,
        @Query("lang") language: String,
        @Header("x-dalsadex-no-repeats") noRepeats: String = "true"
    ): ApiCall<List<ProductConfig>>


    /**
     * Unlike the other ApiCall routes, this one decodes a single CalendarAssetsConfig rather than
     * a list.
     */
    @GET("v5/backoffice/assets-calendar")
    fun getCalendarAssetsConfig(@Query("sku") productSku: String, @Query("lang") language: String): ApiCall<CalendarAssetsConfig>

}
