/*
 * Tests FallbackCacheInterceptor with an OkHttp client whose last interceptor fakes the network
 * from the network field: a code and body, or an IOException when it is null. setUp initializes a
 * FirebaseApp once per application and gives each test a fresh FallbackCache in a new temporary
 * directory. A 200 answer is stored with its headers. It is served again when the network later
 * throws or answers 500, and a newer 200 replaces it. With nothing stored, error codes and
 * transport failures reach the caller unchanged and nothing is stored.
 */
package com.dalsadex.network

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import java.io.IOException
import java.nio.file.Files
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The config calls' offline copy: what FallbackCacheInterceptor stores and when it answers with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FallbackCacheTest {

    private lateinit var directory: File
    private lateinit var cache: FallbackCache
    /** What the "network" does next: a response code with a body, or null for a transport failure. */
    private var network: Pair<Int, String>? = null

    /**
     * Built lazily so that cache, set in setUp, exists when the interceptor is made;
     * FallbackCacheInterceptor comes first, so it sees what the fake network returns or throws.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor(FallbackCacheInterceptor(cache))
            .addInterceptor(Interceptor { chain ->
                val (code, body) = network ?: throw IOException("offline")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("M$code")
                    .header("Content-Type", "application/json").header("etag", "v1")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            })
            .build()
    }

    private val request = Request.Builder().url("https://config.test/v5/backoffice/countries").build()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp throws if a default app already exists, so it is only called
        // when none is registered.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        directory = Files.createTempDirectory("fallback").toFile()
        cache = FallbackCache(directory)
    }

    /**
     * use closes the response once its code and body have been read.
     */
    private fun call(): Pair<Int, String> = client.newCall(request).execute().use { it.code to it.body!!.string() }

    @Test
    fun aReadResponseIsStoredAndAnswersWhenTheNetworkFailsOrErrs() {
        network = 200 to "[\"fr\"]"
        assertEquals(200 to "[\"fr\"]", call())
        val stored = cache.get(request)!!
        assertEquals(true, stored.isValid)
        assertEquals("v1", stored.headers["etag"])

        network = null
        assertEquals(200 to "[\"fr\"]", call())
        network = 500 to "error"
        assertEquals(200 to "[\"fr\"]", call())

        // A newer answer replaces the copy.
        network = 200 to "[\"be\"]"
        call()
        network = null
        assertEquals(200 to "[\"be\"]", call())
    }

    @Test
    fun withoutAStoredCopyFailuresPassThrough() {
        network = 503 to "down"
        assertEquals(503 to "down", call())
        network = null
        try {
            call()
            fail("the transport failure must reach the caller")
        } catch (expected: IOException) {
        }
        // Neither the 503 nor the transport failure left a stored copy.
        assertNull(cache.get(request))
    }
}
