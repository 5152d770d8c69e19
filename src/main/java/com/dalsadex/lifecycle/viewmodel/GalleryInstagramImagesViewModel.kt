package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.facebook.FacebookMedia
import com.dalsadex.data.api.instagram.InstagramPageResult
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.exception.InstagramAuthorizationException
import com.dalsadex.service.InstagramMediaAPIProvider
import com.dalsadex.service.PropertiesService
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * The photos of the Instagram account, page by page from the Graph API (`me/media`, the next page
 * by its after cursor). An album post gives its photos (`{mediaId}/children`); videos are left out.
 * Without a token, or when Instagram refuses it, a page fails with
 * [InstagramAuthorizationException].
 */
class GalleryInstagramImagesViewModel : BaseGalleryPagedImagesViewModel<String>() {

    @Inject
    lateinit var propertiesService: PropertiesService

    @Inject
    lateinit var instagramMediaApi: InstagramMediaAPIProvider

    @Inject
    lateinit var mapper: ObjectMapper

    override val loaderId = Constant.LOADER_ID_GALLERY_INSTAGRAM_IMAGES

    init {
        App.inject(this)
    }

    override fun loadPage(pageKey: String?) {
        val token = propertiesService.getInstagramToken()
        if (token.isNullOrEmpty()) {
            postPageError(InstagramAuthorizationException("No Instagram access token"))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val page = execute(instagramMediaApi.getMediaPage(token, MEDIA_FIELDS, pageKey))
                val images = ArrayList<GalleryImage>()
                for (media in page.data) {
                    if (media.type == FacebookMedia.MEDIA_TYPE_ALBUM) {
                        val children = execute(instagramMediaApi.getMediaChildrenPage(media.id, token, MEDIA_FIELDS))
                        // The children carry no date of their own: they take the album's.
                        children.data.forEach { child -> createGalleryImage(child, media)?.let(images::add) }
                    } else {
                        createGalleryImage(media, media)?.let(images::add)
                    }
                }
                val nextPageKey = page.paging?.cursors?.after
                if (page.paging?.next != null && !nextPageKey.isNullOrEmpty()) {
                    addNextPage(nextPageKey)
                }
                postPageSuccess(pageKey, images)
            } catch (e: Exception) {
                postPageError(e)
            }
        }
    }

    private fun execute(call: Call<InstagramPageResult<FacebookMedia>>): InstagramPageResult<FacebookMedia> {
        val response = call.execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            return body
        }
        throw createError(response.code(), response.errorBody()?.string())
    }

    /**
     * Graph errors come as {"error": {"type", "message", "code"}}; an OAuth error means the token
     * is no longer valid.
     */
    internal fun createError(httpCode: Int, errorBody: String?): Exception {
        val error = try {
            errorBody?.let { mapper.readTree(it)?.get("error") }
        } catch (e: Exception) {
            null
        }
        val message = error?.get("message")?.asText() ?: "Instagram error $httpCode"
        return if (error?.get("type")?.asText() == ERROR_TYPE_OAUTH || httpCode == 401) {
            InstagramAuthorizationException(message)
        } else {
            IOException(message)
        }
    }

    companion object {
        private const val ERROR_TYPE_OAUTH = "OAuthException"
        private const val MEDIA_FIELDS = "${FacebookMedia.FIELD_ID},${FacebookMedia.FIELD_MEDIA_TYPE}," +
            "${FacebookMedia.FIELD_MEDIA_URL},${FacebookMedia.FIELD_PUBLISH_DATE}"

        /**
         * Photos only; the image serves both the preview and the download.
         */
        internal fun createGalleryImage(media: FacebookMedia, post: FacebookMedia): GalleryImage? {
            val url = media.url
            if (media.type != FacebookMedia.MEDIA_TYPE_IMAGE || url.isNullOrEmpty()) {
                return null
            }
            return GalleryImage(0, media.id, url, url, media.publishDate ?: post.publishDate, false)
        }
    }
}
