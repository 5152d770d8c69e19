package com.dalsadex.fragment

/**
 * A fragment that may consume a back press before its activity handles it (see
 * ViewHelper.interceptNavigateBackPress).
 */
interface NavigateBackInterceptor {
    /**
     * @return true when the press was consumed and the activity must not go back
     */
    fun onBackPressed(): Boolean
}
