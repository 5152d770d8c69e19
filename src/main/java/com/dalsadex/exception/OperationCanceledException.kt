package com.dalsadex.exception

/**
 * The user or the system canceled the operation [id] (0 when none is named); not an error to show.
 */
class OperationCanceledException(val id: Int = 0) : Exception("Operation canceled: $id")
