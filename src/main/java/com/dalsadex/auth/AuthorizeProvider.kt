package com.dalsadex.auth

import android.content.Intent
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.fragment.BaseAuthorizeFragment
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult

/**
 * A sign-in service offered on the authorize screen. [onAuthAction] starts it; its outcome is
 * posted to [authLiveData] and turned into [AuthorizeParameters] by [onAuthResult].
 */
interface AuthorizeProvider<T> {

    /** The button layout shown for this provider. */
    val layoutId: Int

    /** Tags this provider's results. */
    val authId: Int

    val authLiveData: InstantLiveData<LoaderLiveDataResult<T>>

    fun isEnabled(): Boolean

    fun onAuthAction(fragment: BaseAuthorizeFragment<*>)

    /**
     * The parameters of a completed sign-in, or null while it goes on; throws the error of a
     * failed one.
     */
    fun onAuthResult(fragment: BaseAuthorizeFragment<*>, result: LoaderLiveDataResult<*>): AuthorizeParameters?

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** Releases what the provider holds when the screen goes. */
    fun onClear()
}
