/*
 * Declares Retrofit calls that read Instagram media as paged InstagramPageResult lists, either the
 * user's own media or the children of one media item.
 */
package com.dalsadex.service

import com.dalsadex.data.api.facebook.FacebookMedia
import com.dalsadex.data.api.instagram.InstagramPageResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InstagramMediaAPIProvider {

	/**
	 * The after parameter is a paging cursor, and Retrofit leaves out null query values, so null
	 * asks for the first page.
	 */
	@GET("me/media")
	fun getMediaPage(
		@Query("access_token") accessToken: String,
		@Query("fields") fields: String? = null,
		@Query("after") after: String? = null
	): Call<InstagramPageResult<FacebookMedia>>

	@GET("{mediaId}/children")
	fun getMediaChildrenPage(
		@Path("mediaId") mediaId: String,
		@Query("access_token") accessToken: String,
		@Query("fields") fields: String? = null
	): Call<InstagramPageResult<FacebookMedia>>

}
