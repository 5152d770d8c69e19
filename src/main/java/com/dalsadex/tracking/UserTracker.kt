package com.dalsadex.tracking

/**
 * Receives the user's sign-in and sign-out.
 */
interface UserTracker {
    fun onUserLogin(email: String?)
    fun onUserLogout()
}
