/*
 * Builds one Retrofit in the companion object, whose OkHttp interceptor answers each request from
 * the queue in answers for its encoded path and logs the path in requests, so no request leaves
 * the process. ApiCallAdapterFactory makes the ProfileApi method return an ApiCall. Listener
 * releases a latch on the first callback, so the test thread waits up to five seconds for it.
 * setUp gives AppService the application and empties both collections before each test. In the
 * preload tests one load makes two calls to the same path, so the first queued reply answers the
 * cached read and the second answers the fetch.
 */
package com.dalsadex.api

import android.app.Application
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AppService
import com.dalsadex.util.ApiHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.GET

/**
 * A service method returning ApiCall goes through ApiCallAdapterFactory's callback to its listener:
 * the body on success, the server's error otherwise. Only a method marked ProtectedApi gets the
 * token refresh on 401 (tested in ProtectedResponseCallbackTest). A preloaded load shows the cached
 * answer first, then the fetched one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallChainTest {

    /**
     * The path is relative to the base URL, so requests arrive as /v3/user/profile, the key used
     * in answers.
     */
    interface ProfileApi {
        @GET("v3/user/profile")
        fun profile(): ApiCall<Map<String, String>>
    }

    companion object {
        /** The server's answers, per path, in order: a status code and a JSON body. */
        val answers = mutableMapOf<String, ArrayDeque<Pair<Int, String>>>()
        /**
         * Appends are synchronized because the interceptor can run on OkHttp's threads while the
         * test thread reads the list.
         */
        val requests = mutableListOf<String>()

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("https://api.test/")
            .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val path = request.url.encodedPath
                synchronized(requests) { requests += path }
                // removeFirstOrNull uses up a reply, so each call gets the next one. A path with
                // no queue, or with an empty one, gets a 404 with an empty body.
                val (code, body) = answers[path]?.removeFirstOrNull() ?: (404 to "")
                // Response.Builder needs a message; here it is M followed by the code.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("M$code")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }).build())
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addConverterFactory(JacksonConverterFactory.create(ApiHelper.createAPIObjectMapper()))
            .build()
    }

    /**
     * Every test shares the companion's Retrofit and builds its own proxy from it.
     */
    private val api = retrofit.create(ProfileApi::class.java)

    private class Listener : ApiResponseListener<Map<String, String>> {
        // A count of 1 releases await on whichever callback comes first.
        val done = CountDownLatch(1)
        var result: Map<String, String>? = null
        var error: Exception? = null
        override fun onSuccess(result: Map<String, String>) { this.result = result; done.countDown() }
        override fun onFailure(exception: Exception) { error = exception; done.countDown() }
        // Fails the test if no callback arrives within 5 seconds; otherwise it returns the
        // listener so the result can be read in the same chain.
        fun await() = apply { assertTrue(done.await(5, TimeUnit.SECONDS)) }
    }

    @Before
    fun setUp() {
        // Calls run with AppService.context set to the Robolectric application.
        AppService.context = RuntimeEnvironment.getApplication()
        answers.clear()
        requests.clear()
    }

    private fun answer(path: String, vararg replies: Pair<Int, String>) {
        // Replaces any queue left for that path.
        answers[path] = ArrayDeque(replies.toList())
    }

    @Test
    fun successDeliversTheBodyAndAnErrorTheServersError() {
        // Three replies for three calls, used in order: a success, the current error shape, then
        // the older one.
        answer("/v3/user/profile", 200 to """{"firstName":"Ana"}""", 422 to """{"code":422,"message":"Invalid phone"}""",
            422 to """{"code":"invalid_phone","message":"","_attributes":{"message":"Invalid phone"}}""")

        assertEquals(mapOf("firstName" to "Ana"), Listener().also { api.profile().execute(it) }.await().result)

        val error = Listener().also { api.profile().execute(it) }.await().error as WebServiceException
        assertEquals(422, error.code)
        // In the current error shape the message comes from the top-level message field.
        assertEquals("Invalid phone", error.message)

        // The older error shape carries its message in _attributes.
        val older = Listener().also { api.profile().execute(it) }.await().error as WebServiceException
        assertEquals("Invalid phone", older.message)
    }

    @Test
    fun unauthorizedPublicCallIsNotRetried() {
        answer("/v3/user/profile", 401 to "")
        assertTrue(Listener().also { api.profile().execute(it) }.await().error is APIUnauthorizedException)
        // One logged request shows the 401 was not followed by a refresh or a retry.
        assertEquals(listOf("/v3/user/profile"), requests)
    }

    /** Runs the cached request, then waits for the fetch that follows; returns what was posted. */
    private fun preload(): List<Pair<LiveDataState, PreloadedData<String>?>> {
        val posted = mutableListOf<LoaderLiveDataResult<PreloadedData<String>>?>()
        val finished = CountDownLatch(1)
        // postValue is overridden to record each value as it comes. The latch is released by the
        // first value whose state is not LOAD, that is, FINISH or ERROR.
        val liveData = object : InstantLiveData<LoaderLiveDataResult<PreloadedData<String>>>() {
            override fun postValue(value: LoaderLiveDataResult<PreloadedData<String>>?) {
                posted += value
                if (value?.state != LiveDataState.LOAD) finished.countDown()
            }
        }
        // preloadCall makes a second call to the same path, and preloadCallback reduces each map
        // to its firstName.
        api.profile().execute(PreloadedLoaderLiveDataResponseListener.createInstance(liveData,
            preloadCall = { api.profile() }, preloadCallback = { it["firstName"] }))
        assertTrue(finished.await(5, TimeUnit.SECONDS))
        // Each posted result becomes its state paired with its data.
        return posted.map { it!!.state to it.data }
    }

    /**
     * Flattens each pair into the live-data state, the preload state and the value, so a whole
     * sequence can be compared at once.
     */
    private val List<Pair<LiveDataState, PreloadedData<String>?>>.shown
        get() = map { (state, data) -> Triple(state, data?.state, data?.data) }

    @Test
    fun preloadShowsTheCachedCopyThenTellsWhetherTheFetchChangedIt() {
        answer("/v3/user/profile", 200 to """{"firstName":"Ana"}""", 200 to """{"firstName":"Ana"}""")
        // The first reply is posted as LOAD with CACHED "Ana". The second, identical reply ends
        // the load as FETCHED_NOT_CHANGED.
        assertEquals(listOf(Triple(LiveDataState.LOAD, PreloadedState.CACHED, "Ana"),
            Triple(LiveDataState.FINISH, PreloadedState.FETCHED_NOT_CHANGED, "Ana")), preload().shown)

        answer("/v3/user/profile", 200 to """{"firstName":"Ana"}""", 200 to """{"firstName":"Eva"}""")
        // A fetched "Eva" differs from the cached "Ana", so the last value is FETCHED_UPDATED.
        assertEquals(Triple(LiveDataState.FINISH, PreloadedState.FETCHED_UPDATED, "Eva"), preload().shown.last())

        // Nothing cached: only the fetch is shown.
        answer("/v3/user/profile", 504 to "", 200 to """{"firstName":"Eva"}""")
        // With a 504 on the cached read, nothing is posted for it, and only the fetch's FINISH
        // appears.
        assertEquals(listOf(Triple(LiveDataState.FINISH, PreloadedState.FETCHED_UPDATED, "Eva")), preload().shown)
    }

    @Test
    fun failedFetchKeepsTheCachedCopy() {
        answer("/v3/user/profile", 200 to """{"firstName":"Ana"}""", 500 to "")
        // A 500 on the fetch ends in ERROR, but the data still holds the cached "Ana".
        assertEquals(Triple(LiveDataState.ERROR, PreloadedState.CACHED, "Ana"), preload().shown.last())
    }
}
