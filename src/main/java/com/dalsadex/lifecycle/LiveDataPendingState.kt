package com.dalsadex.lifecycle

/**
 * State of a task that may wait in a queue ([PENDED]) before it runs.
 */
enum class LiveDataPendingState {
    PENDED,
    LOAD,
    FINISH,
    ERROR
}
