package com.dalsadex.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Braze REST API, on the base URL R.string.braze_rest_endpoint.
 */
interface BrazeApiProvider {

    /**
     * The Authorization value is sent exactly as given ("Bearer <REST API key>").
     */
    @POST("users/export/ids")
    fun exportUserIds(
        @Header("Authorization") authorization: String,
        @Body request: UserExportRequest
    ): Call<BrazeResponse>

}
