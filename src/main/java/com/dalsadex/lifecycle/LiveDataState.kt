package com.dalsadex.lifecycle

/**
 * State of a [com.dalsadex.lifecycle.result.LiveDataResult].
 */
enum class LiveDataState {
    LOAD,
    FINISH,
    ERROR
}
