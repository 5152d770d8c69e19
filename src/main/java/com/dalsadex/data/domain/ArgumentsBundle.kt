package com.dalsadex.data.domain

import android.os.Bundle
import android.os.Parcelable

/**
 * Arguments of a task, handed back with its result in a Bundle under [KEY_ARGUMENTS].
 */
abstract class ArgumentsBundle : Parcelable {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable(KEY_ARGUMENTS, this@ArgumentsBundle)
    }

    companion object {
        const val KEY_ARGUMENTS = "arguments"
    }
}
