package com.dalsadex.data.domain

/**
 * The upload state of one product file.
 */
enum class UploadState {
    WAITING, UPLOADING, FINISHED, ERROR
}
