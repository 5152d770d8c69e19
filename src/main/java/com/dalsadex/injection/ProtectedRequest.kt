package com.dalsadex.injection

import javax.inject.Qualifier

/**
 * Marks the interceptor for calls that need the signed-in user's token.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProtectedRequest
