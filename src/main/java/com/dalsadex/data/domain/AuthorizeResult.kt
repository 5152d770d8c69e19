package com.dalsadex.data.domain

import com.dalsadex.data.api.local.APIToken

/**
 * The outcome of a sign-in or sign-up request. token is null when the server sent a validation
 * email instead of signing the user in.
 */
data class AuthorizeResult(
    val signIn: Boolean,
    val email: String,
    val navigatePage: String?,
    val token: APIToken?
)
