package com.dalsadex.activity

import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.api.ApiCallAdapterFactory
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.fragment.ConfigureRelayPointAddressFragment
import com.dalsadex.fragment.ConfigureRelayPointRecipientFragment
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.util.ApiHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Choosing a relay point for the checkout: the typed address is located, the shipping method's
 * relay points of that country are listed from the backend, nearest first, and one must be picked
 * to go on. Runs on the app of the manifest against the backend stand-in (HERE's geocoding too).
 */
@RunWith(RobolectricTestRunner::class)
class ConfigureRelayPointActivityTest {

    private val backend = AppBackend.start()

    @After
    fun stop() = backend.stop()

    /** The app's provider on its own address, answering on the main thread as Retrofit does on a device. */
    private fun <T> api(base: Int, type: Class<T>): T = Retrofit.Builder()
        .baseUrl(RuntimeEnvironment.getApplication().getString(base))
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addCallAdapterFactory(ApiCallAdapterFactory())
        .addConverterFactory(JacksonConverterFactory.create(ApiHelper.createAPIObjectMapper()))
        .build()
        .create(type)

    @Test
    fun theRelayPointsOfTheCountryAreListedNearestFirstAndOneMustBePicked() {
        val method = ShippingMethod(id = 3, code = "SM3", label = "Relais", isRelay = true)
        val user = ShippingAddress().apply { firstName = "Ann"; lastName = "Lee"; country = "FR" }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ConfigureRelayPointActivity::class.java,
            ConfigureRelayPointActivity.createIntent(app, method, user)).setup().get()
        val search = activity.supportFragmentManager.fragments.single() as ConfigureRelayPointAddressFragment
        search.hereApi = api(R.string.here_url, HereAPIProvider::class.java)
        search.publicApi = api(R.string.webservice_url, PublicAPIProvider::class.java)

        val query = activity.findViewById<EditText>(R.id.search_relay_edit_text)
        query.setText("75011 Paris")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.search_relay_list)
        FakeApiServer.awaitUntil { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val next = activity.findViewById<android.view.View>(R.id.select_relay_point_next)
        assertFalse(next.isEnabled)
        val nearest = list.getChildAt(0)
        assertEquals("Relais Bastille", nearest.findViewById<TextView>(R.id.relay_point_item_name).text.toString())
        nearest.findViewById<android.view.View>(R.id.relay_point_item_layout).performClick()
        assertTrue(next.isEnabled)

        // The recipient step follows, with the phone field of the country picker.
        next.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConfigureRelayPointRecipientFragment && it.isResumed })
    }
}
