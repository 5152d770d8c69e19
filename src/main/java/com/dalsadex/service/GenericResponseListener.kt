package com.dalsadex.service

import com.dalsadex.api.ApiResponseListener

/**
 * The listener that GenericResponseCallback and ProtectedResponseCallback report to: onSuccess
 * with the parsed body, onFailure with the error.
 */
interface GenericResponseListener<T> : ApiResponseListener<T>
