/*
 * Glide model loader for strings carrying one of the two Dropbox prefixes that wrap produces. It
 * strips the prefix to get the Dropbox path, then builds a fetcher sized by the requested width.
 * The cache key is the full model string, so a preview and a full load of the same path are cached
 * separately. Factory supplies new loader instances when the loader is registered with Glide.
 */
package com.dalsadex.image

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

class DropboxImageLoader : ModelLoader<String, InputStream> {

    override fun handles(model: String): Boolean {
        return model.startsWith(SCHEME) || model.startsWith(PREVIEW_SCHEME)
    }

    override fun buildLoadData(model: String, width: Int, height: Int,
                               options: Options): ModelLoader.LoadData<InputStream> {
        val path = if (model.startsWith(SCHEME)) {
            model.substring(SCHEME.length)
        } else if (model.startsWith(PREVIEW_SCHEME)) {
            model.substring(PREVIEW_SCHEME.length)
        } else {
            // Reached only when buildLoadData is called without handles having matched; the whole
            // string is then used as the path.
            model
        }
        return ModelLoader.LoadData(ObjectKey(model),
                DropboxImageFetcher(path, width)
        )
    }

    class Factory : ModelLoaderFactory<String, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            return DropboxImageLoader()
        }

        override fun teardown() {

        }

    }

    companion object {

        private const val SCHEME = "dropbox://"

        private const val PREVIEW_SCHEME = "dropbox-preview://"

        fun wrap(path: String, preview: Boolean): String {
            return (if (preview) PREVIEW_SCHEME else SCHEME) + path
        }

    }

}
