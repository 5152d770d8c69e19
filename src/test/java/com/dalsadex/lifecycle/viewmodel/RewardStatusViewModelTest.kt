/*
 * Tests RewardStatusViewModel against a FakeApiServer that answers the CRM call. load() registers
 * the replies, injects the fake API, asks for the loyalty config and waits until isDataReady is
 * set. isDataReady is true on success and false when the server answers 500.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reward progress: the steps shown are the current status's, or the next status's when the current
 * one has none; progress counts validated steps. Runs on the app of the manifest (it needs the
 * injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class RewardStatusViewModelTest {

    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    private fun load(vararg replies: Pair<Int, String>): RewardStatusViewModel {
        server.on("GET", "/v3/user/me/crm", *replies)
        val viewModel = RewardStatusViewModel(RuntimeEnvironment.getApplication())
            .apply { protectedApi = server.create(ProtectedAPIProvider::class.java) }
        viewModel.getUserLoyaltyConfig()
        // Waiting for any non-null value lets the load finish either way, success or failure.
        FakeApiServer.awaitUntil { viewModel.isDataReady.value != null }
        return viewModel
    }

    @Test
    fun aStatusWithoutStepsShowsTheNextStatusStepsAndTheirProgress() {
        // The current status, pink, has no steps, so the keys are expected to come from gold, the
        // next status.
        val viewModel = load(200 to """{"current_status":{"type":"pink","loyalty_steps":{"steps":{}}},
            "loyalty_status":[{"type":"pink","loyalty_steps":{"steps":{}}},{"type":"gold","loyalty_steps":{"steps":{"a":true,"b":false,"c":true}}}],"credits":[],"referral":{"pg_code":"P"}}""")

        assertEquals(true, viewModel.isDataReady.value)
        assertEquals("pink", viewModel.currentStatus.type)
        assertEquals(setOf("a", "b", "c"), viewModel.stepsToValidate.keys)
        // Two of gold's three steps are true; the expected 20 of 30 matches 10 per validated step
        // against 10 per step.
        assertEquals(20, viewModel.getLoyaltyProgress())
        assertEquals(30, viewModel.getLoyaltyProgressMax())
    }

    @Test
    fun noValidatedStepStillShowsSomeProgressAndAFailureIsReported() {
        val viewModel = load(200 to """{"current_status":{"type":"pink","loyalty_steps":{"steps":{"a":false,"b":false}}},"loyalty_status":[],"credits":[],"referral":{"pg_code":"P"}}""")
        // Two steps give a maximum of 20, yet with none validated the progress is expected to be
        // 1, not 0.
        assertEquals(1, viewModel.getLoyaltyProgress())
        assertEquals(20, viewModel.getLoyaltyProgressMax())

        assertEquals(false, load(500 to "{}").isDataReady.value)
    }
}
