package com.dalsadex.api

/**
 * Marks a service method whose calls need the user's authorization: [ApiCallAdapterFactory] gives
 * them the protected response callback, which refreshes the token on 401.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProtectedApi
