/*
 * Glide data fetcher that downloads a JPEG thumbnail of a Dropbox file through DropboxService's
 * client and gives Glide the response stream. loadData blocks on the request and keeps the stream
 * so that cleanup can close it after Glide has decoded it. Only DbxException is reported to Glide
 * as a failure. The requested size picks one of the fixed thumbnail sizes.
 */
package com.dalsadex.image

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.dropbox.core.DbxException
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.ThumbnailFormat
import com.dropbox.core.v2.files.ThumbnailSize
import com.dalsadex.service.DropboxService
import java.io.InputStream
import okhttp3.internal.closeQuietly

class DropboxImageFetcher(
        private val path: String,
        private val size: Int
) : DataFetcher<InputStream> {

    private var stream: InputStream? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream?>) {
        try {
            stream = DropboxService.launchWithClient { client: DbxClientV2 ->
                client.files()
                        .getThumbnailBuilder(path)
                        .withFormat(ThumbnailFormat.JPEG)
                        .withSize(defineBestSize())
                        .start()
                        .inputStream
            }
            callback.onDataReady(stream)
        } catch (e: DbxException) {
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() {
        stream?.let {
            it.closeQuietly()
        }
    }

    override fun cancel() {

    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        // REMOTE tells Glide the data came over the network, which Glide's disk cache strategy
        // takes into account.
        return DataSource.REMOTE
    }

    /**
     * The first threshold reached wins, checked from the largest down. Example: a size of 700
     * gives W640H480 and a size of 150 gives W64H64.
     */
    private fun defineBestSize(): ThumbnailSize {
        if (size >= 2000) {
            return ThumbnailSize.W2048H1536
        }
        if (size >= 1000) {
            return ThumbnailSize.W1024H768
        }
        if (size >= 600) {
            return ThumbnailSize.W640H480
        }
        if (size >= 200) {
            return ThumbnailSize.W256H256
        }
        return ThumbnailSize.W64H64
    }

}
