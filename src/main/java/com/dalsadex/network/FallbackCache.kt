package com.dalsadex.network

import java.io.File
import java.io.IOException
import okhttp3.Handshake
import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.ByteString.Companion.encodeUtf8
import okio.Sink
import okio.Source
import okio.sink
import okio.source

/**
 * Keeps the last successful response of each GET request in [directory], so that
 * [FallbackCacheInterceptor] can answer with it when the network fails. An entry is two files
 * named after the MD5 of the URL: the response's status line and headers (".meta") and its body
 * (".body"). A new body is written to a temporary file and replaces the old entry only once it
 * was read to the end.
 */
class FallbackCache(private val directory: File) {

    /**
     * Returns the stored response of [request], or null when there is none or it can't be read.
     */
    fun get(request: Request): CacheResponse? {
        val key = key(request)
        val meta = File(directory, "$key.meta")
        synchronized(this) {
            if (!meta.exists()) return null
            return try {
                CacheResponse.read(meta.readLines(), File(directory, "$key.body"), request)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Starts storing [response] for [request]; returns null for a request other than GET, or when
     * the folder can't be written.
     */
    fun put(request: Request, response: Response): CacheRequest? {
        if (request.method != "GET") return null
        synchronized(this) {
            if (!directory.isDirectory && !directory.mkdirs()) return null
        }
        return CacheRequest(key(request), response)
    }

    private fun key(request: Request) = request.url.toString().encodeUtf8().md5().hex()

    /**
     * A stored response. [isValid] is false when the body is missing or shorter than recorded, or
     * the entry belongs to another request under the same key.
     */
    class CacheResponse private constructor(
        private val bodyFile: File,
        val url: String,
        val method: String,
        val protocol: Protocol,
        val code: Int,
        val message: String,
        val sentRequestMillis: Long,
        val receivedResponseMillis: Long,
        val bodyLength: Long,
        val headers: Headers
    ) {
        val handshake: Handshake? = null

        val isValid: Boolean

        init {
            isValid = bodyFile.length() == bodyLength
        }

        /**
         * The stored body, or null when its file is gone.
         */
        fun getBody(): Source? = try {
            bodyFile.source()
        } catch (e: IOException) {
            null
        }

        companion object {
            internal fun read(lines: List<String>, bodyFile: File, request: Request): CacheResponse? {
                val headers = Headers.Builder()
                val count = lines[8].toInt()
                for (i in 0 until count) headers.add(lines[9 + i])
                val response = CacheResponse(
                    bodyFile, lines[0], lines[1], Protocol.get(lines[2]), lines[3].toInt(), lines[4],
                    lines[5].toLong(), lines[6].toLong(), lines[7].toLong(), headers.build()
                )
                // Two URLs with the same MD5 don't share an entry.
                return if (response.url == request.url.toString() && response.method == request.method) response else null
            }

            internal fun write(response: Response, bodyLength: Long): List<String> {
                return listOf(
                    response.request.url.toString(), response.request.method, response.protocol.toString(),
                    response.code.toString(), response.message, response.sentRequestAtMillis.toString(),
                    response.receivedResponseAtMillis.toString(), bodyLength.toString(), response.headers.size.toString()
                ) + response.headers.map { (name, value) -> "$name: $value" }
            }
        }
    }

    /**
     * Storing one response: the body goes through [getBody]; [finishAndClose] makes it the entry,
     * [abort] drops it and keeps the previous entry.
     */
    inner class CacheRequest internal constructor(
        private val key: String,
        private val response: Response
    ) {
        private val tempFile = File(directory, "$key.${System.nanoTime()}.tmp")
        private var sink: Sink? = null

        fun getBody(): Sink? {
            return sink ?: try {
                tempFile.sink().also { sink = it }
            } catch (e: IOException) {
                null
            }
        }

        fun finishAndClose() {
            try {
                sink?.close()
            } catch (e: IOException) {
                abort()
                return
            }
            synchronized(this@FallbackCache) {
                val body = File(directory, "$key.body")
                val meta = File(directory, "$key.meta")
                meta.delete()
                if (!tempFile.renameTo(body)) {
                    tempFile.delete()
                    return
                }
                meta.writeText(CacheResponse.write(response, body.length()).joinToString("\n"))
            }
        }

        fun abort() {
            try {
                sink?.close()
            } catch (ignored: IOException) { }
            tempFile.delete()
        }
    }
}
