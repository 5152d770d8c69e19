package com.dalsadex.service

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadAPIProvider {

    /**
     * url is the full upload URL the backend handed out (v4/orders/{orderId}/assets/upload), so
     * the base URL is not used. The raw body is returned for the caller to read.
     */
    @PUT
    fun uploadFile(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

}
