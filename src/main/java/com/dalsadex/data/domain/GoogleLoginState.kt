/*
 * Result of a Google sign-in attempt, holding either a connection error or a sign-in result.
 */
package com.dalsadex.data.domain

import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult

/**
 * The private constructor leaves only the factories, and each one sets exactly one field while the
 * other stays null.
 */
class GoogleLoginState private constructor(val connectionResult: ConnectionResult? = null, val loginResult: GoogleSignInResult? = null) {
    companion object {
        fun createErrorInstance(connectionResult: ConnectionResult) = GoogleLoginState(connectionResult = connectionResult)

        fun createSuccessInstance(loginResult: GoogleSignInResult) = GoogleLoginState(loginResult = loginResult)
    }
}
