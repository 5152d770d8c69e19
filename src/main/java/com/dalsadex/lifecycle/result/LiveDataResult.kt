/*
 * Result handed to LiveData observers, made of a request id, optional Bundle arguments, a
 * LiveDataState and an optional exception. The constructor is protected, so subclasses such as
 * LoaderLiveDataResult can add a payload while other callers go through the LOAD, FINISH and ERROR
 * factories.
 */
package com.dalsadex.lifecycle.result

import android.os.Bundle
import com.dalsadex.lifecycle.LiveDataState

/**
 * Результат для LiveData.
 */
open class LiveDataResult protected constructor(
    val id: Int,
    val arguments: Bundle?,
    val state: LiveDataState,
    val error: Exception? = null
) {
    companion object {
        /**
         * id defaults to 0, so results built without an id cannot be told apart by id.
         */
        @JvmStatic
        fun createLoadInstance(id: Int = 0, arguments: Bundle? = null) = LiveDataResult(
            id,
            arguments,
            LiveDataState.LOAD
        )

        @JvmStatic
        fun createFinishInstance(id: Int = 0, arguments: Bundle? = null) = LiveDataResult(
            id,
            arguments,
            LiveDataState.FINISH
        )

        /**
         * error has no default and follows defaulted parameters, so Kotlin callers that skip id or
         * arguments must pass it by name.
         */
        @JvmStatic
        fun createErrorInstance(
            id: Int = 0,
            arguments: Bundle? = null,
            error: Exception
        ) = LiveDataResult(
            id,
            arguments,
            LiveDataState.ERROR,
            error
        )
    }

    override fun toString() = "LiveDataExecuteResult{id=$id, args=$arguments, state=$state, error=$error}"
}
