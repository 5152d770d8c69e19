package com.dalsadex.image

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.facebook.AccessToken
import com.facebook.internal.ServerProtocol
import java.io.InputStream

class FacebookImageLoader(private val delegateModelLoader: ModelLoader<String, InputStream>)
    : ModelLoader<String, InputStream> {

    companion object {
        private const val SCHEME = "facebook://"

        @JvmStatic
        fun wrap(path: String): String {
            return SCHEME + path
        }
    }

    override fun buildLoadData(model: String, width: Int, height: Int, options: Options): LoadData<InputStream>? {
        val baseUrl = ServerProtocol.getGraphUrlBase()

        val apiVersion = ServerProtocol.getDefaultAPIVersion()

        val objectId = model.substring(SCHEME.length)

        val token = AccessToken.getCurrentAccessToken()

        // The width and height Glide requests go into the query so the picture is fetched near the
        // target size, along with the current access token.
        val url = "$baseUrl/$apiVersion/$objectId/picture?redirect=true&width=$width&height=$height&access_token=${token?.token}"

        return delegateModelLoader.buildLoadData(url, width, height, options)
    }

    override fun handles(model: String): Boolean {
        return model.startsWith(SCHEME);
    }

    class Factory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            // The String loader obtained here receives the rewritten URL in buildLoadData.
            val delegateModelLoader = multiFactory.build(String::class.java, InputStream::class.java)

            return FacebookImageLoader(delegateModelLoader)
        }

        override fun teardown() {
            // noop
        }
    }
}
