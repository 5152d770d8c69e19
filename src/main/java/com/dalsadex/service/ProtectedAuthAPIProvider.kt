/*
 * Retrofit routes that read the current user's info and delete the auth token to log out.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.UserInfo
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET

interface ProtectedAuthAPIProvider {

    @GET("v1/auth/me")
    fun getUserInformation(): Call<UserInfo>

    @DELETE("v1/auth/token")
    fun logoutUser(): Call<String>

}
