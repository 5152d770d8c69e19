/*
 * Scripts answers on a FakeApiServer by method and path, and gives each view model a
 * ProtectedAPIProvider client created from it. One test checks createDeleteAccountData against the
 * reasons loaded from the server: it trims the comment and turns a blank one into null. The other
 * sends the deletion twice, and sees the cart id kept after a "deleted":false answer and cleared
 * after a true one.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.App
import com.dalsadex.data.api.remote.DeleteAccountData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Deleting the account: only an offered reason goes on, and the user is signed out only once the
 * server says the account is gone. Runs on the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {

    /**
     * A new server for each test, closed after it.
     */
    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    @Test
    fun onlyAnOfferedReasonGoesOnWithItsComment() {
        server.on("GET", "/v3/user/deletion-reasons", 200 to """[{"id":3,"label":"Spam"},{"id":4,"label":"Other"}]""")
        val viewModel = DeleteAccountViewModel().apply { protectedApi = server.create(ProtectedAPIProvider::class.java) }
        // No reasons have been loaded yet, so even id 3 is refused.
        assertNull(viewModel.createDeleteAccountData(3, null))

        viewModel.loadReasons()
        FakeApiServer.awaitUntil { viewModel.reasonsLiveData.value?.state == LiveDataState.FINISH }

        assertNull(viewModel.createDeleteAccountData(null, "why"))
        // 9 is not one of the offered ids 3 and 4.
        assertNull(viewModel.createDeleteAccountData(9, "why"))
        // A blank comment turns into null, and the reason is still accepted.
        assertEquals(DeleteAccountData(4, null), viewModel.createDeleteAccountData(4, "  "))
        assertEquals(DeleteAccountData(3, "Too many"), viewModel.createDeleteAccountData(3, " Too many "))
    }

    @Test
    fun theUserIsSignedOutOnlyWhenTheAccountIsGone() {
        // The two answers are given in order: the first call gets false, the second gets true.
        server.on("DELETE", "/v3/user/me", 200 to """{"deleted":false}""", 200 to """{"deleted":true}""")
        val properties = (RuntimeEnvironment.getApplication() as App).propertiesService
        properties.setCartId(12)
        val viewModel = DeleteAccountConfirmationViewModel().apply { protectedApi = server.create(ProtectedAPIProvider::class.java) }

        viewModel.deleteAccount(DeleteAccountData(3, "Too many"))
        FakeApiServer.awaitUntil { viewModel.deleteLiveData.value?.state == LiveDataState.ERROR }
        // deleted:false leads to ERROR, and the cart id 12 stays.
        assertEquals(12L, properties.cartId)

        viewModel.deleteAccount(DeleteAccountData(3, "Too many"))
        FakeApiServer.awaitUntil { viewModel.deleteLiveData.value?.state == LiveDataState.FINISH }
        assertEquals(0L, properties.cartId)
        // The body of the first recorded request carries the chosen reason id.
        assertTrue(server.requests.first().contains(""""reason_id":3"""))
    }
}
