package com.dalsadex.exception

/**
 * The requested content needs a newer version of the app. [isNewProduct] tells a product this
 * version doesn't know from one it knows in an older form.
 */
class AppUpdateRequiredException(val isNewProduct: Boolean = false) : Exception()
