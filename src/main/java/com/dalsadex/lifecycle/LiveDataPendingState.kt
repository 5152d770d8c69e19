package com.dalsadex.lifecycle

/**
 * State of a task that may wait in a queue ([PENDED]) before it runs.
 */
enum class LiveDataPendingState {
    PENDED,
    LOAD,
    FINISH,
    ERROR;

    /**
     * Waiting in the queue or loading: not done yet.
     */
    val isRunning: Boolean
        get() = this == PENDED || this == LOAD
}
