/*
 * Downloads the Dropbox file named by source.imageId into outputFile, using a client supplied by
 * DropboxService.launchWithClient, and returns that file.
 */
package com.dalsadex.task

import com.dropbox.core.v2.DbxClientV2
import com.dalsadex.data.model.ImageSource
import com.dalsadex.service.DropboxService
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class DropboxImageDownloadTask(source: ImageSource, private val outputFile: File) : BaseImageDownloadTask(source) {

    @Throws(FileNotFoundException::class)
    override fun start(): File {
        // The stream is opened before the download starts, so outputFile is created or truncated
        // even when the download fails.
        FileOutputStream(outputFile).use { outputStream ->
            DropboxService.launchWithClient { client: DbxClientV2 ->
                client
                        .files()
                        .download(source.imageId)
                        .download(outputStream)
            }
        }
        return outputFile
    }
}
