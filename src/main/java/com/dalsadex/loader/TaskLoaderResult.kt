package com.dalsadex.loader

/**
 * The outcome of a background task: its data, or the error that stopped it.
 */
open class TaskLoaderResult<T>(val data: T?, val error: Exception?)
