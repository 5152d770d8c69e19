/*
 * Extends LiveDataResult with a typed data payload that LOAD, FINISH and ERROR results can all
 * carry. duplicateInstance rebuilds a result with the same id, arguments, state and error while
 * mapping its payload to another type.
 */
package com.dalsadex.lifecycle.result

import android.os.Bundle
import com.dalsadex.lifecycle.LiveDataState

class LoaderLiveDataResult<T> private constructor(
    id: Int, arguments: Bundle? = null, state: LiveDataState, val data: T? = null, error: Exception? = null
) : LiveDataResult(id, arguments, state, error) {
    companion object {
        @JvmStatic
        fun <T> createLoadInstance(id: Int = 0, arguments: Bundle? = null, data: T? = null) =
            LoaderLiveDataResult<T>(
                id, arguments, LiveDataState.LOAD, data
            )

        @JvmStatic
        fun <T> createFinishInstance(id: Int = 0, arguments: Bundle? = null, data: T? = null) =
            LoaderLiveDataResult<T>(
                id, arguments, LiveDataState.FINISH, data
            )

        @JvmStatic
        fun <T> createErrorInstance(
            id: Int = 0, arguments: Bundle? = null, data: T? = null, error: Exception
        ) = LoaderLiveDataResult<T>(
                id, arguments, LiveDataState.ERROR, data, error
            )

        fun <OUT, IN> duplicateInstance(
            instance: LoaderLiveDataResult<IN>,
            function: ((data: IN?) -> OUT?)? = null
        ) = LoaderLiveDataResult(
            instance.id, instance.arguments, instance.state, function?.let { it(instance.data) },
            instance.error
        )
    }
}
