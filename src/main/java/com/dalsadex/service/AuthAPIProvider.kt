package com.dalsadex.service

import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.api.remote.PasswordLess
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Token endpoints on webservice_auth_url, sent with the public request headers only.
 */
interface AuthAPIProvider {

    /**
     * Exchanges the code and secret of the e-mailed sign-in link for a token.
     */
    @FormUrlEncoded
    @POST("v1/auth/authorize")
    fun authorize(@Field("code") code: String, @Field("secret") secret: String): Call<APIToken>

    @FormUrlEncoded
    @POST("v1/auth/token")
    fun refreshAuthorizationToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<APIToken>

    /**
     * Password-less sign-in: with only an e-mail the backend mails a link (see authorize), with a
     * provider id token or auth code it answers with the token at once.
     */
    @POST("v2/auth/token")
    fun generateAuthorizationTokenV2(@Body body: PasswordLess): Call<APIToken>

}
