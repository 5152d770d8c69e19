/*
 * Shared constants for talking to the backend: header names and fixed header values, validation
 * targets, gender codes, two Instagram base URLs, server error message keys and the HTTP status
 * codes the app reacts to.
 */
package com.dalsadex

const val API_HEADER_ACCEPT = "Accept"
const val API_HEADER_AUTHORIZATION = "Authorization"
const val API_HEADER_TOKEN = "authorization-dalsadex"
const val API_HEADER_CACHE_CONTROL = "Cache-control"
const val API_HEADER_IF_NONE_MATCH = "If-None-Match"
/**
 * Unlike its neighbours this is a header value, a Cache-Control directive asking for a cached
 * response only, not a header name.
 */
const val API_HEADER_CACHED_ONLY = "only-if-cached"
const val API_HEADER_ETAG = "etag"
const val API_HEADER_LANGUAGE = "x-dalsadex-lang"
const val API_HEADER_PLATFORM = "x-dalsadex-platform"
const val API_HEADER_VERSION = "x-dalsadex-version"
const val API_HEADER_NO_REPEATS = "x-dalsadex-no-repeats"

const val API_HEADER_VALUE_ACCEPT = "application/json"
const val API_HEADER_VALUE_PLATFORM = "android"

const val API_VALIDATION_TARGET_EMAIL = "email"
const val API_VALIDATION_TARGET_ACCOUNT = "account"
const val API_VALIDATION_TARGET_USER_NAME = "name"

const val API_VALUE_GENDER_FEMALE = "f"
const val API_VALUE_GENDER_MALE = "m"

const val API_URL_INSTAGRAM_AUTH = "https://api.instagram.com/"
const val API_URL_INSTAGRAM_MEDIA = "https://graph.instagram.com/"

/**
 * Error message keys as sent by the server.
 */
const val API_MESSAGE_CARD_NOT_FOUND = "payment_err_card_not_found"
const val API_MESSAGE_ORDER_PAID = "payment_error_orderpaid"
const val API_MESSAGE_USER_BLACKLISTED = "cart_err_user_is_blacklisted"

const val API_STATUS_CODE_BAD_REQUEST = 400
const val API_STATUS_CODE_UNAUTHORIZED = 401
const val API_STATUS_CODE_NOT_FOUND = 404
const val API_STATUS_CODE_PRECONDITION_FAILED = 412
const val API_STATUS_CODE_UNPROCESSABLE_ENTITY = 422
const val API_STATUS_CODE_SERVER_ERROR = 500
const val API_STATUS_CODE_SERVICE_UNAVAILABLE = 503
