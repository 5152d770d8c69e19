/*
 * Runs ImageDownloader on tasks that either fail a set number of times or return a file named
 * after the image id, and records the last state the listener reports. With one task that always
 * succeeds and one that fails once, the first pass ends in ERROR with one failure. retryAllFailed
 * then runs only the failed task and reaches FINISH. Starting the finished task again must not run
 * it. Results are looked up by a new ImageSource with the same id.
 */
package com.dalsadex.service

import android.app.Application
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.task.BaseImageDownloadTask
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Gallery downloads: one run per source, failed ones retried, the overall state reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageDownloaderTest {

    /**
     * failures is how many first runs throw. With failures 1, run 1 throws and run 2 returns
     * b.jpg. AtomicInteger keeps the counts exact whichever thread calls start.
     */
    private class Task(source: ImageSource, private val failures: Int) : BaseImageDownloadTask(source) {
        val runs = AtomicInteger()
        override fun start(): File {
            if (runs.incrementAndGet() <= failures) throw IOException("offline")
            return File("${source.imageId}.jpg")
        }
    }

    /**
     * filePath is empty; only the id differs between sources.
     */
    private fun source(id: String) = ImageSource(GalleryPictureSource.FACEBOOK, imageId = id, filePath = "")

    @Test
    fun failedDownloadsAreRetriedAndFinishedOnesNotRunAgain() {
        var last: ImageDownloader.ImageDownloadState? = null
        val downloader = ImageDownloader(object : ImageDownloader.ImageDownloadListener {
            override fun onImageDownloadStateChange(state: ImageDownloader.ImageDownloadState) {
                last = state
            }
        })
        val ok = Task(source("a"), 0)
        val flaky = Task(source("b"), 1)

        downloader.start(listOf(ok, flaky))
        // ERROR is reported once both tasks have ended and one of them failed.
        FakeApiServer.awaitUntil { last?.state == LiveDataState.ERROR }
        assertEquals(1, last!!.failed)
        assertEquals(LiveDataState.FINISH, downloader.getResult(source("a"))?.state)

        downloader.retryAllFailed()
        FakeApiServer.awaitUntil { last?.state == LiveDataState.FINISH }
        // ok has already finished, so its run count stays at 1.
        downloader.start(listOf(ok))

        assertEquals(1, ok.runs.get())
        assertEquals(2, flaky.runs.get())
        assertEquals(File("b.jpg"), downloader.getResult(source("b"))?.data)
    }
}
