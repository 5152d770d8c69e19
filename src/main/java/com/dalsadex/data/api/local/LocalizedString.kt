package com.dalsadex.data.api.local

/**
 * A text the API sends in several languages, keyed by language code ("fr", "en", ...).
 */
class LocalizedString : HashMap<String, String>()
