/*
 * Declares the Retrofit endpoints for the Instagram OAuth flow: authorize requests user
 * authorization with a redirect URI and scopes, and getToken trades the returned code for an
 * InstagramAccessToken. The companion holds the callback query parameter names and the scope
 * values these calls use.
 */
package com.dalsadex.service

import com.dalsadex.data.api.instagram.InstagramAccessToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InstagramAuthAPIProvider {

	companion object {
		const val CALLBACK_PARAMETER_AUTH_CODE = "code"
		const val CALLBACK_PARAMETER_ERROR_CODE = "error"
		const val CALLBACK_PARAMETER_ERROR_DESCRIPTION = "error_description"

		const val SCOPE_PROFILE = "user_profile"
		const val SCOPE_MEDIA = "user_media"
	}

	@GET("oauth/authorize")
	fun authorize(
		@Query("client_id") clientId: String,
		@Query("redirect_uri") redirectUri: String,
		@Query("scope") scope: String,
		@Query("response_type") responseType: String = "code",
		@Query("state") state: String? = null
	): Call<Void>

	/**
	 * The fields go form-encoded in the POST body, and grantType defaults to the
	 * authorization-code grant.
	 */
	@POST("oauth/access_token")
	@FormUrlEncoded
	fun getToken(
		@Field("client_id") clientId: String,
		@Field("client_secret") clientSecret: String,
		@Field("redirect_uri") redirectUri: String,
		@Field("code") code: String,
		@Field("grant_type") grantType: String = "authorization_code"
	): Call<InstagramAccessToken>

}
