package com.dalsadex.service

import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.task.BaseImageDownloadTask
import com.dalsadex.task.DropboxImageDownloadTask
import com.dalsadex.task.ImageDownloadTask
import com.dalsadex.util.Logger

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Downloads gallery images of remote sources into the download folder, a few at a time, keeping
 * one result per source. The listener hears the overall state after every change.
 */
class ImageDownloader(private val listener: ImageDownloadListener) {

    interface ImageDownloadListener {
        fun onImageDownloadStateChange(state: ImageDownloadState)
    }

    /**
     * LOAD while any task runs, then ERROR when one of them failed, else FINISH.
     */
    class ImageDownloadState(val state: LiveDataState, val total: Int, val finished: Int, val failed: Int)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val semaphore = Semaphore(MAX_PARALLEL_DOWNLOADS)
    private val tasks = mutableMapOf<ImageSource, BaseImageDownloadTask>()
    private val results = mutableMapOf<ImageSource, LoaderLiveDataResult<File>>()

    /**
     * A task whose source is already loading or loaded is not started again.
     */
    fun start(newTasks: List<BaseImageDownloadTask>) {
        val started = synchronized(this) {
            newTasks.filter { task ->
                val state = results[task.source]?.state
                if (state == LiveDataState.LOAD || state == LiveDataState.FINISH) {
                    false
                } else {
                    tasks[task.source] = task
                    results[task.source] = LoaderLiveDataResult.createLoadInstance()
                    true
                }
            }
        }
        if (started.isEmpty()) {
            return
        }
        notifyState()
        started.forEach { task -> scope.launch { semaphore.withPermit { run(task) } } }
    }

    private fun run(task: BaseImageDownloadTask) {
        val result = try {
            LoaderLiveDataResult.createFinishInstance(data = task.start())
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Download of ${task.source} failed", e)
            LoaderLiveDataResult.createErrorInstance<File>(error = e)
        }
        synchronized(this) {
            // A cancel meanwhile dropped the task: its result is not kept.
            if (tasks[task.source] !== task) return
            results[task.source] = result
        }
        notifyState()
    }

    @Synchronized
    fun getResult(source: ImageSource): LoaderLiveDataResult<File>? = results[source]

    fun retryAllFailed() {
        val failed = synchronized(this) {
            results.filterValues { it.state == LiveDataState.ERROR }.keys.mapNotNull { tasks[it] }
        }
        start(failed)
    }

    /**
     * Stops the running downloads and forgets them; finished and failed results stay.
     */
    fun cancel() {
        scope.coroutineContext[Job]?.cancelChildren()
        synchronized(this) {
            val running = results.filterValues { it.state == LiveDataState.LOAD }.keys
            running.forEach {
                results.remove(it)
                tasks.remove(it)
            }
        }
    }

    private fun notifyState() {
        val state = synchronized(this) {
            val values = results.values
            val finished = values.count { it.state == LiveDataState.FINISH }
            val failed = values.count { it.state == LiveDataState.ERROR }
            val overall = when {
                values.any { it.state == LiveDataState.LOAD } -> LiveDataState.LOAD
                failed > 0 -> LiveDataState.ERROR
                else -> LiveDataState.FINISH
            }
            ImageDownloadState(overall, values.size, finished, failed)
        }
        listener.onImageDownloadStateChange(state)
    }

    companion object {
        private const val LOG_TAG = "ImageDownloader"
        private const val MAX_PARALLEL_DOWNLOADS = 3

        /**
         * Where the image of this source is kept once downloaded: one file per source type and
         * image id.
         */
        fun getDownloadFile(source: ImageSource): File {
            val id = source.imageId.ifEmpty { source.filePath }.replace(Regex("[^A-Za-z0-9._-]"), "_")
            return File(AppService.getFolder("download"), "${source.type.name.lowercase()}_$id.jpg")
        }

        /**
         * Dropbox files are read through the Dropbox client; every other source from its url. The
         * task writes to a ".tmp" file beside the download file.
         */
        fun createImageDownloadTask(source: ImageSource, url: String): BaseImageDownloadTask {
            val file = getDownloadFile(source)
            val outputFile = File(file.parentFile, file.name + ".tmp")
            return if (source.type == GalleryPictureSource.DROPBOX) {
                DropboxImageDownloadTask(source, outputFile)
            } else {
                ImageDownloadTask(source, url, outputFile)
            }
        }
    }
}
