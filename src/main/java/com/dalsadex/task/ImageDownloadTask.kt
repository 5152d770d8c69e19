/*
 * Fetches sourceUrl with OkHttp, with the call traced by Firebase Performance, and writes the
 * response body to outputFile, which it then returns.
 */
package com.dalsadex.task

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.dalsadex.data.model.ImageSource
import com.dalsadex.util.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageDownloadTask(source: ImageSource, private val sourceUrl: String, private val outputFile: File) : BaseImageDownloadTask(source) {

    /**
     * Each task builds its own OkHttpClient.
     */
    val client = OkHttpClient()

    @Throws(IOException::class)
    override fun start(): File {
        val request = Request.Builder().url(sourceUrl).build()
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // Any status outside 200–299 closes the response and throws.
        if (!response.isSuccessful) {
            Logger.error("ImageDownloadTask", "File download failed " + response.body)
            response.close()
            throw Exception("File download failed " + response.body)
        }
        // When the body is null, no bytes are copied, but the FileOutputStream below has already
        // created outputFile, so an empty file is returned.
        val byteStream = response.body?.byteStream()
        val outputStream = FileOutputStream(outputFile)
        // use closes both streams after copyTo, even when the copy throws.
        byteStream?.use { input ->
            outputStream.use { output ->
                input.copyTo(output)
            }
        }
        Logger.debug("ImageDownloadTask", "File downloaded successfully")
        return outputFile
    }
}
