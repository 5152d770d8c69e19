/*
 * Serves HTTP on a free loopback port through the JDK's HttpServer. Tests register replies with
 * on, then call the backend through Retrofit clients from create, which use the app's call adapter
 * and Jackson mapper. Each request is matched by method and path only, logged to requests, and
 * answered from that route's queue. awaitUntil lets a test wait for asynchronous results, and
 * close stops the server with no delay.
 */
package com.dalsadex.service

import android.os.Looper
import com.dalsadex.api.ApiCallAdapterFactory
import com.dalsadex.util.ApiHelper
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * A local stand-in of the backend for the tests: answers "METHOD /path" with the queued replies
 * (the last one repeats) and records every request as "METHOD /path?query body".
 */
class FakeApiServer : Closeable {

    /**
     * Port 0 lets the system choose a free port, which url reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Concurrent collections are used because the handler runs on server threads while the test
     * thread reads the requests and sets routes.
     */
    private val routes = ConcurrentHashMap<String, ConcurrentLinkedQueue<Pair<Int, String>>>()
    val requests = CopyOnWriteArrayList<String>()

    init {
        server.createContext("/") { exchange ->
            val key = "${exchange.requestMethod} ${exchange.requestURI.path}"
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // The query is added only when there is one, and trim removes the trailing space when
            // the body is empty. For example, a bare request is logged as "GET /v3/addresses".
            requests.add("$key${exchange.requestURI.query?.let { "?$it" } ?: ""} $body".trim())
            val queue = routes[key]
            // A route with no queue gets 404. A queue with more than one reply is polled, but the
            // last reply is only peeked, so it repeats. For example, with 500 then 200 queued, the
            // first call gets 500 and every later call gets 200.
            val reply = if (queue == null) 404 to "{}" else if (queue.size > 1) queue.poll()!! else queue.peek()!!
            val bytes = reply.second.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Length -1 tells HttpServer there is no body, as for replies like 200 with "";
            // otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(reply.first, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun on(method: String, path: String, vararg replies: Pair<Int, String>) {
        // Registering a route again replaces its whole queue.
        routes[("$method $path")] = ConcurrentLinkedQueue(replies.toList())
    }

    /**
     * This is a prefix match, so the query and body are ignored. A count for "/v3/addresses" would
     * also include "/v3/addresses/77".
     */
    fun count(method: String, path: String) = requests.count { it.startsWith("$method $path") }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun <T> create(api: Class<T>): T = Retrofit.Builder()
        .baseUrl(url)
        .addCallAdapterFactory(ApiCallAdapterFactory())
        .addConverterFactory(JacksonConverterFactory.create(ApiHelper.createAPIObjectMapper()))
        .build()
        .create(api)

    override fun close() = server.stop(0)

    companion object {
        /** Runs the main looper (Retrofit callbacks, posted values) until the condition holds. */
        fun awaitUntil(condition: () -> Boolean) {
            // The wait lasts five seconds. Sleeping 10 ms between checks gives the server threads
            // time to answer.
            val end = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(10)
            }
            // fail throws an AssertionError, so a timeout ends the test there.
            fail("condition not met in time")
        }
    }
}
