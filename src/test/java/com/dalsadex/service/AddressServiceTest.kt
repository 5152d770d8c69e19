/*
 * Checks that AddressService sends address creates, edits and deletes to the account API and
 * mirrors each one into the Room database, and that synchronise merges the server's book with
 * addresses kept only on the device. Each test instance builds its own in-memory database, a
 * StorageService over it and a Retrofit client aimed at a FakeApiServer. A PropertiesService
 * holding an email is shared by both services. Replies are queued per route before the calls, so
 * the order of calls in a test decides which reply each request gets.
 */
package com.dalsadex.service

import android.app.Application
import androidx.room.Room
import com.dalsadex.data.LocalDatabase
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.tracking.ErrorTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Address book changes while signed in: the account's book first, then the device's copy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = FakeApiServer()
    /**
     * allowMainThreadQueries lets Room run on the Robolectric main thread, which is the thread the
     * looper is pumped on. JUnit builds a new instance for each test, so every test starts with an
     * empty database.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, LocalDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The second test clears this email around one save and then expects synchronise to upload
     * that address.
     */
    private val properties = PropertiesService(app).apply { setEmail("ann@example.com") }
    private val service = AddressService(StorageService(database).apply {
        propertiesService = properties
        // The tracker discards every error, so the storage layer can log without any tracking
        // setup.
        errorTracker = object : ErrorTracker {
            override fun logError(tag: String, error: Throwable, message: String) {}
            override fun logError(error: Throwable) {}
            override fun logPaymentError(tag: String, code: String, message: String, data: Exception) {}
        }
    }).apply {
        propertiesService = properties
        protectedApi = server.create(ProtectedAPIProvider::class.java)
    }

    @After
    fun stop() {
        server.close()
        database.close()
    }

    /**
     * Waits until the state is set and is no longer LOAD, so both FINISH and ERROR end the wait;
     * awaitUntil fails the test after five seconds. The value is non-null when this returns
     * because the condition required a state.
     */
    private fun await(liveData: androidx.lifecycle.LiveData<LoaderLiveDataResult<ShippingAddress>>): LoaderLiveDataResult<ShippingAddress> {
        FakeApiServer.awaitUntil { liveData.value?.state.let { it != null && it != LiveDataState.LOAD } }
        return liveData.value!!
    }

    /**
     * Each call builds a new address with no apiId set. The first test expects its first save to
     * go through POST and take id 77 from that reply.
     */
    private fun address() = ShippingAddress().apply {
        firstName = "Ann"
        address1 = "1 rue Lepic"
        postalCode = "75018"
        city = "Paris"
        country = "FR"
    }

    @Test
    fun addUpdateAndDeleteGoToTheAccountThenTheDevice() {
        server.on("POST", "/v3/addresses", 200 to """{"id":77}""")
        server.on("PUT", "/v3/addresses/77", 200 to "")
        // The first DELETE gets 500; every DELETE after it gets the 200 reply, because the last
        // reply in a queue repeats.
        server.on("DELETE", "/v3/addresses/77", 500 to "{}", 200 to "")
        val address = address()

        assertEquals(LiveDataState.FINISH, await(service.updateAddress(address, true)).state)
        assertEquals(77L, address.apiId)
        // addressesData is filled after the save completes, so the test waits for it instead of
        // asserting at once.
        FakeApiServer.awaitUntil { service.addressesData.value?.size == 1 }
        assertEquals(address, service.selectedAddress)

        // The extra string argument must appear in the body of the PUT sent to the address's id,
        // 77.
        await(service.updateAddress(address, true, "+33600000000"))
        assertTrue(server.requests.any { it.startsWith("PUT /v3/addresses/77") && it.contains("+33600000000") })

        // A refused delete keeps the address on the device.
        assertEquals(LiveDataState.ERROR, await(service.deleteAddress(address)).state)
        assertEquals(1, service.addressesData.value?.size)
        // The second delete takes the repeating 200 reply, and the device copy is then removed.
        assertEquals(LiveDataState.FINISH, await(service.deleteAddress(address)).state)
        FakeApiServer.awaitUntil { service.addressesData.value?.isEmpty() == true }
    }

    @Test
    fun synchroniseTakesTheAccountBookAndUploadsDeviceOnlyAddresses() {
        // The account's book holds only id 5. The POST reply gives id 6 to the address that exists
        // only on the device.
        server.on("GET", "/v3/addresses", 200 to """[{"id":5,"first_name":"Bob","city":"Lyon","country":"FR"}]""")
        server.on("POST", "/v3/addresses", 200 to """{"id":6}""")
        properties.setEmail(null)
        await(service.updateAddress(address(), false))
        properties.setEmail("ann@example.com")

        service.synchronise()

        // Ids are compared as a set, so the list order does not matter: 5 comes from the server
        // and 6 from uploading the device-only address.
        FakeApiServer.awaitUntil { service.addressesData.value?.map { it.apiId }?.toSet() == setOf(5L, 6L) }
        assertEquals("Lyon", service.addressesData.value!!.first { it.apiId == 5L }.city)
    }
}
