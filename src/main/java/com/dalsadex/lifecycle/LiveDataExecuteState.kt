package com.dalsadex.lifecycle

/**
 * State of a [com.dalsadex.lifecycle.result.LiveDataExecuteResult]: an execution has no load phase.
 */
enum class LiveDataExecuteState {
    FINISH,
    ERROR
}
