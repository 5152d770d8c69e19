package com.dalsadex.injection

import javax.inject.Qualifier

/**
 * Marks the interceptor for public calls, which carry the device token.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PublicRequest
