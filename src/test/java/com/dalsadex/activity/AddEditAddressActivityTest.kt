package com.dalsadex.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.backend.AppBackend
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding an address: a tap on the address line opens the search, the typed text is offered with
 * HERE's suggestions (the backend stand-in's places), and the picked one fills the form. Runs on the
 * app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditAddressActivityTest {

    private val backend = AppBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun typingAnAddressOffersHereSuggestionsAndThePickedOneFillsTheForm() {
        // The countries the shop delivers, as the splash loads them.
        val configs = SettingsViewModel().configManager.update()
        FakeApiServer.awaitUntil { configs.isCompleted }
        val activity = Robolectric.buildActivity(AddEditAddressActivity::class.java,
            AddEditAddressActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        activity.findViewById<View>(R.id.add_address_line).requestFocus()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        activity.findViewById<EditText>(R.id.search_address_query).setText("rue lepic")
        val list = activity.findViewById<RecyclerView>(R.id.search_address_list)
        FakeApiServer.awaitUntil { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val suggestion = list.getChildAt(1)
        assertEquals("1 Rue Lepic", suggestion.findViewById<TextView>(R.id.place_autocomplete_item_primary).text.toString())
        suggestion.findViewById<View>(R.id.place_item_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1 Rue Lepic", activity.findViewById<EditText>(R.id.edit_address_line1).text.toString())
        assertEquals("75018", activity.findViewById<EditText>(R.id.edit_address_postal_code).text.toString())
        assertEquals("Paris", activity.findViewById<EditText>(R.id.edit_address_city).text.toString())
    }
}
