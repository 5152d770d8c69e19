/*
 * Sits in the OkHttp chain as an offline fallback backed by a FallbackCache. It can make a request
 * conditional on a stored ETag and proceeds to the network. A cacheable success is tee'd into the
 * cache through CacheWriteSource as the caller reads the body. A non-success status or a thrown
 * exception is answered from the stored entry when one with a body exists. The cache entry's body
 * is written only while the returned response body is read, so the caller must consume or close it
 * for the write to finish or abort.
 */
package com.dalsadex.network

import com.dalsadex.service.RemoteConfigService
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.cache.CacheStrategy
import okhttp3.internal.discard
import okhttp3.internal.http.RealResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Source
import okio.buffer

class FallbackCacheInterceptor(
    private val cache: FallbackCache
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Reassigned below so the optional If-None-Match header is carried by both the network
        // call and any cached response rebuilt from it.
        var request = chain.request()
        // Looked up once before the network call; this same entry backs the conditional header,
        // the non-success fallback and the exception fallback.
        val cacheResponse = cache.get(request)
        try {
            if (RemoteConfigService.isETagCacheActive() && cacheResponse != null && cacheResponse.isValid) {
                val etag = cacheResponse.headers["etag"]
                val cacheControl = request.header("Cache-control")
                // A request carrying only-if-cached is left unconditional, as is one whose stored
                // entry has no ETag.
                if (etag.isNullOrEmpty().not() && (cacheControl == null || cacheControl
                        .contains("only-if-cached").not())
                ) {
                    request = request.newBuilder().addHeader("If-None-Match", etag!!).build()
                }
            }
            val response = chain.proceed(request)
            // A 304 Not Modified answering the ETag is outside 200..299, so it is not successful
            // and falls through to be replaced by the cached copy.
            if (response.isSuccessful) {
                return if (CacheStrategy.isCacheable(response, response.request) == true) {
                    cacheResponse(request, response)
                } else {
                    response
                }
            }
            // When the stored entry has no readable body, the network response is returned
            // unchanged, error status included.
            val cachedResponse = cacheResponse?.getCachedResponse(request) ?: return response
            // The unused network body is closed so its connection is released before the cached
            // one is handed back.
            response.body?.close()
            return cachedResponse
        } catch (e: Exception) {
            // Any exception from header building or the network is swallowed only when a cached
            // body can stand in, otherwise it is rethrown.
            return cacheResponse?.getCachedResponse(request) ?: throw e
        }
    }

    companion object {
        private const val CACHED_RESPONSE_DELAY_MILLISECONDS = 100L
    }

    /**
     * Rebuilds a full Response from the stored entry's status line, headers, handshake and
     * timestamps, but binds it to the current request; returns null when the entry has no body.
     */
    private fun FallbackCache.CacheResponse.getCachedResponse(
        request: Request
    ): Response? {
        val body = getBody() ?: return null
        try {
            // Waits 100 ms before serving; an interruption is ignored and the response is still
            // returned.
            Thread.sleep(CACHED_RESPONSE_DELAY_MILLISECONDS)
        } catch (ignored: Exception) { }
        val cacheContentType = headers["Content-Type"]
        return Response.Builder()
            .request(request)
            .protocol(protocol)
            .code(code)
            .message(message)
            .headers(headers)
            .handshake(handshake)
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(receivedResponseMillis)
            .body(
                RealResponseBody(
                    contentTypeString = cacheContentType,
                    contentLength = bodyLength,
                    source = body.buffer()
                )
            )
            .build()
    }

    /**
     * Falls back to the untouched network response when the cache declines the entry or offers no
     * body to write into.
     */
    private fun cacheResponse(request: Request, response: Response): Response {
        val cacheRequest = cache.put(request, response) ?: return response
        val cacheWriteSource = CacheWriteSource.createInstance(cacheRequest, response)
            ?: return response
        val cacheContentType = response.header("Content-Type")
        return response
            .newBuilder()
            .body(
                RealResponseBody(
                    contentTypeString = cacheContentType,
                    contentLength = cacheWriteSource.responseLength,
                    source = cacheWriteSource.buffer()
                )
            )
            .build()
    }

    // Copies everything read from the network response into the cache body as it passes through.
    private class CacheWriteSource(
        val cacheRequest: FallbackCache.CacheRequest,
        val responseSource: BufferedSource,
        val responseLength: Long,
        val cacheBody: BufferedSink
    ) : Source {
        private var isCacheClosed = false

        /**
         * Each chunk goes to the caller's sink first and is then copied into the cache body, so
         * the cache sees the same bytes in the same order.
         */
        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead: Long
            try {
                bytesRead = responseSource.read(sink, byteCount)
            } catch (e: IOException) {
                // The flag ensures abort or finishAndClose runs at most once per entry.
                if (!isCacheClosed) {
                    isCacheClosed = true
                    cacheRequest.abort()
                }
                throw e
            }
            // End of stream means the whole body was copied, so the entry is committed.
            if (bytesRead == -1L) {
                if (!isCacheClosed) {
                    isCacheClosed = true
                    cacheRequest.finishAndClose()
                }
                return -1L
            }
            // Only the bytes just appended are copied: if sink held 10 bytes and 4 were read, size
            // is 14 and offset 10 covers bytes 10 to 13.
            val offset = sink.size - bytesRead
            sink.copyTo(cacheBody.buffer, offset, bytesRead)
            cacheBody.emitCompleteSegments()
            return bytesRead
        }

        @Throws(IOException::class)
        override fun close() {
            // discard reads the rest of the stream through read, which commits the entry on
            // reaching the end; the entry is aborted only if that draining fails or exceeds 100
            // ms.
            if (!isCacheClosed &&
                !discard(
                    100, TimeUnit.MILLISECONDS)
            ) {
                isCacheClosed = true
                cacheRequest.abort()
            }
            responseSource.close()
        }

        override fun timeout() = responseSource.timeout()

        companion object {
            fun createInstance(
                cacheRequest: FallbackCache.CacheRequest,
                response: Response
            ): CacheWriteSource? {
                // Returns null when the response has no body or the cache request provides no body
                // sink, leaving the response uncached.
                val responseBody = response.body ?: return null
                return cacheRequest.getBody()?.buffer()?.let {
                    CacheWriteSource(
                        cacheRequest = cacheRequest,
                        responseSource = responseBody.source(),
                        responseLength = responseBody.contentLength(),
                        cacheBody = it
                    )
                }
            }
        }
    }
}
