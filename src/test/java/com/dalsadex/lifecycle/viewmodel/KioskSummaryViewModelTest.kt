package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedKioskAPIProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A kiosk order the backend refuses to finalize is kept for another try (an accepted one is
 * forgotten: see KioskCartEditActivityTest). Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class KioskSummaryViewModelTest {

    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    @Test
    fun aRefusedOrderIsKeptForAnotherTry() {
        server.on("POST", "/v1/orders/K-1/finalize", 200 to """{"success":false}""")
        val model = KioskSummaryViewModel(RuntimeEnvironment.getApplication())
        model.protectedKioskApi = server.create(ProtectedKioskAPIProvider::class.java)
        model.propertiesService.kioskOrderId = "K-1"
        model.uploadService.initWithCart(CheckoutCart(0, "K-1", emptyList()))
        FakeApiServer.awaitUntil { model.uploadService.session != null }

        model.finalizeOrder("S001")
        FakeApiServer.awaitUntil { model.finalizeOrderLiveData.value?.state == LiveDataState.ERROR }
        assertEquals("K-1", model.propertiesService.kioskOrderId)
    }
}
