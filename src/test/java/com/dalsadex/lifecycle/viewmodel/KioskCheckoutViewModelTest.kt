package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.data.domain.CheckoutPhase
import com.dalsadex.service.FakeApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The phases of the kiosk checkout: without a store it asks for one, and a chosen store (kept
 * for the next time) moves it on to the upload while the kiosk order is not finalized. Runs on
 * the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class KioskCheckoutViewModelTest {

    @Test
    fun noStoreAsksForOneAndAChosenStoreGoesOnToTheUpload() {
        val model = KioskCheckoutViewModel()
        model.propertiesService.lastKioskStoreId = null

        model.onInit()
        FakeApiServer.awaitUntil { model.prepareCartLiveData.value?.data == CheckoutPhase.ADDRESS }

        model.onSelectStore(RelayPoint(id = "42", name = "Store"))
        FakeApiServer.awaitUntil { model.prepareCartLiveData.value?.data == CheckoutPhase.UPLOAD }
        assertEquals("42", model.propertiesService.lastKioskStoreId)
    }
}
