package com.dalsadex.injection

import javax.inject.Qualifier

/**
 * Marks the interceptor for public calls that also name the app's language.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PublicLocalizedRequest
