/*
 * Pages through the images of one Facebook Graph album for the shared paged-images base, turning
 * each photo into a GalleryImage with a full-size and a thumbnail URL. loadPage sends an async
 * Graph GET, passing the "after" cursor when paging. The callback parses the data array, registers
 * the next cursor with addNextPage when present, and reports the page through postPageSuccess or
 * postPageError. albumPath and photoSize must be set before the first load. The thumbnail target
 * shrinks on mobile networks.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.util.Size
import androidx.core.os.bundleOf
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.util.ImageUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

class GalleryFacebookImagesViewModel : BaseGalleryPagedImagesViewModel<String>() {

    override val loaderId = Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUM_IMAGES

    // Properties

    lateinit var albumPath: String
    /**
     * The target size for the full image; its area is matched against the available renditions.
     */
    lateinit var photoSize: Size

    /**
     * Expects a numeric zone offset such as +0000; dates that fail to parse become null instead of
     * failing the page.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
    private val connectivityManager = App.getInstance()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Load

    override fun loadPage(pageKey: String?) {
        val params = bundleOf(
            "fields" to "id,images,created_time"
        )
        if (pageKey != null) {
            params.putString("after", pageKey)
        }
        GraphRequest(
            AccessToken.getCurrentAccessToken(), albumPath, params, HttpMethod.GET,
            GraphRequest.Callback { response -> onImagesLoadResponse(response) }
        ).executeAsync()
    }

    private fun onImagesLoadResponse(response: GraphResponse) {
        val error = response.error
        if (error != null) {
            // Error
            onImagesLoadError(error)
        } else {
            try {
                // The key is read back from the request so the result is reported under the page
                // it was asked for; it is null for the first page.
                val pageKey = response.request.parameters.getString("after")
                // Success
                onImagesLoadSuccess(pageKey, response.jsonObject!!)
            } catch (e: Exception) {
                postPageError(e)
            }
        }
    }

    private fun onImagesLoadError(e: FacebookRequestError) {
        // Prefers the user-facing message; otherwise it reports the underlying exception.
        postPageError(if (e.errorUserMessage.isNullOrEmpty()) e.exception!! else Exception(e.errorUserMessage))
    }

    private fun onImagesLoadSuccess(pageKey: String?, json: JSONObject) {
        // Parse images
        val items = parseImages(json)
        // Load next page key
        val nextPageKey = parseNextPageKey(json)
        // A missing or empty cursor marks the last page, so no further page is registered.
        if (!nextPageKey.isNullOrEmpty()) {
            addNextPage(nextPageKey)
        }
        // Post success
        postPageSuccess(pageKey, items)
    }

    // Parse

    private fun parseNextPageKey(json: JSONObject): String? {
        return json.optJSONObject("paging")
            ?.optJSONObject("cursors")
            ?.optString("after")
    }

    private fun parseImages(json: JSONObject): List<GalleryImage> {
        // With no active network, activeNetworkInfo is null and the connection counts as not
        // mobile.
        val isNotMobile = connectivityManager.activeNetworkInfo?.type != ConnectivityManager.TYPE_MOBILE
        val fullDim = photoSize.width * photoSize.height
        val thumbLimit = ImageUtil.getGalleryImagePreviewSize(App.getInstance())
        // Cap thumbnail size on mobile networks
        val thumbDim = if (isNotMobile) thumbLimit * thumbLimit else (300 * 300).coerceAtMost(thumbLimit * thumbLimit)
        // Parse images
        val items = ArrayList<GalleryImage>()
        val dataList = json.getJSONArray("data")
        for (i in 0 until dataList.length()) {
            val media = dataList.getJSONObject(i)
            // Entries with no images array or an empty one are skipped, which guarantees
            // selectBestMatchImage gets a non-empty array.
            val images = media.optJSONArray("images") ?: continue
            if (images.length() == 0) continue

            val mediaId = media.getString("id")
            val creationTime = try {
                dateFormat.parse(media.getString("created_time"))
            } catch (e: Exception) {
                null
            }
            val full = selectBestMatchImage(images, fullDim)
            val thumb = selectBestMatchImage(images, thumbDim)
            items.add(
                GalleryImage(
                    0,
                    mediaId,
                    thumb,
                    full,
                    creationTime,
                    false
                )
            )
        }
        return items
    }

    /**
     * Picks the rendition whose area is nearest to dim, keeping the first one on ties. For dim
     * 90000, 320x240 (76800, diff 13200) wins over 480x360 (172800, diff 82800). A missing width
     * or height counts as area 0.
     */
    private fun selectBestMatchImage(images: JSONArray, dim: Int): String {
        var currentDiff = Int.MAX_VALUE
        var currentUrl: String? = null
        // Pick the image whose pixel count is closest to the requested one
        for (i in 0 until images.length()) {
            val imageJson = images.getJSONObject(i)
            val w = imageJson.optInt("width", 0)
            val h = imageJson.optInt("height", 0)
            val d = abs(dim - w * h)
            if (d < currentDiff) {
                currentDiff = d
                currentUrl = imageJson.getString("source")
            }
        }
        return currentUrl!!
    }

}
