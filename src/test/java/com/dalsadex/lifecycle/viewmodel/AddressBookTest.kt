package com.dalsadex.lifecycle.viewmodel

import android.os.Looper
import android.view.View
import com.dalsadex.App
import com.dalsadex.activity.AddEditAddressActivity
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The address book of a signed-out user (kept on the device): the form asks for the missing
 * parts, a saved address becomes the selected one, an undeliverable one can't be picked, and a
 * deleted one leaves the list. Runs on the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun theFormAsksForTheMissingPartsAndSavesNothing() {
        val address = ShippingAddress().apply { firstName = "Ann"; lastName = "Lee" }
        val activity = Robolectric.buildActivity(AddEditAddressActivity::class.java,
            AddEditAddressActivity.createIntent(app, address)).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(R.id.base)!!.requireView()

        // The save button ignores clicks in the first moments after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.findViewById<View>(R.id.edit_address_save).performClick()

        fun error(id: Int) = view.findViewById<TextInputLayout>(id).error?.toString()
        assertNull(error(R.id.edit_address_first_name_layout))
        assertEquals(app.getString(R.string.edit_address_line1_empty), error(R.id.edit_address_line1_layout))
        assertEquals(app.getString(R.string.edit_address_postal_code_invalid), error(R.id.edit_address_postal_code_layout))
        assertEquals(app.getString(R.string.edit_address_city_empty), error(R.id.edit_address_city_layout))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aSavedAddressIsSelectedAnUndeliverableOneRefusedADeletedOneGone() {
        app.propertiesService.setEmail(null)
        val address = ShippingAddress().apply {
            firstName = "Ann"; address1 = "1 rue Lepic"; postalCode = "75018"; city = "Paris"; country = "ZZ"
        }
        val edit = EditAddressViewModel()
        edit.saveAddress(address)
        FakeApiServer.awaitUntil { edit.saveLiveData.value?.state == LiveDataState.FINISH }

        val book = SelectAddressViewModel()
        FakeApiServer.awaitUntil { book.itemsLiveData.value?.size == 1 }
        assertEquals(address, book.addressService.selectedAddress)

        book.selectAddress(app, address)
        FakeApiServer.awaitUntil { book.updateLiveData.value?.state == LiveDataState.ERROR }
        assertEquals(app.getString(R.string.country_not_deliverable), book.updateLiveData.value!!.error!!.message)

        book.deleteAddress(address)
        FakeApiServer.awaitUntil { book.itemsLiveData.value?.isEmpty() == true }
    }
}
