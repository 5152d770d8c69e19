/*
 * Read-only result with a LiveDataExecuteState, optional data and an optional exception; because
 * the constructor is private, only the two factories below can build one, so every instance is
 * FINISH or ERROR.
 */
package com.dalsadex.lifecycle.result

import com.dalsadex.lifecycle.LiveDataExecuteState

class LiveDataExecuteResult<T> private constructor(
    val state: LiveDataExecuteState,
    val data: T?,
    val error: Exception? = null
) {
    companion object {
        @JvmStatic
        fun <T> createFinishInstance(data: T? = null) = LiveDataExecuteResult<T>(
            LiveDataExecuteState.FINISH,
            data
        )

        /**
         * An ERROR result can still carry any partial data the caller passes.
         */
        @JvmStatic
        fun <T> createErrorInstance(
            error: Exception,
            data: T? = null
        ) = LiveDataExecuteResult<T>(
            LiveDataExecuteState.ERROR,
            data,
            error
        )
    }

    override fun toString() = "LiveDataExecuteResult{, state=$state, data=$data, error=$error}"
}
