package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.domain.OrderUploadState
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.service.FakeApiServer
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The upload step reports the service's progress: a failed upload is shown as an error with the
 * progress reached (the retry is offered), and later progress without error clears it. Runs on
 * the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutUploadStateTest {

    @Test
    fun anErrorKeepsItsProgressAndLaterProgressClearsIt() {
        val model = KioskCheckoutUploadViewModel()

        model.uploadService.uploadStateLiveData.value = OrderUploadState(0.5, null, IOException("lost"))
        FakeApiServer.awaitUntil { model.uploadStateLiveData.value != null }
        val failed = model.uploadStateLiveData.value!!
        assertEquals(LiveDataExecuteState.ERROR, failed.state)
        assertEquals(0.5, failed.data!!.totalProgress, 0.0)
        assertFalse(failed.data!!.isCompleted)

        model.uploadService.uploadStateLiveData.value = OrderUploadState(0.75, null, null)
        FakeApiServer.awaitUntil { model.uploadStateLiveData.value?.state == LiveDataExecuteState.FINISH }
        assertEquals(0.75, model.uploadStateLiveData.value!!.data!!.totalProgress, 0.0)
    }
}
