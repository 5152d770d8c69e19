package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * The user's answer to the newsletter offer, stored and sent as its code: 0 no, 1 yes, 2 later.
 */
enum class NewsletterOptIn(private val code: Int) {
    No(0),
    Yes(1),
    Later(2);

    @JsonValue
    fun toCode(): Int = code

    companion object {
        /**
         * Null for a code no value has.
         */
        @JvmStatic
        @JsonCreator
        fun fromCode(code: Int?): NewsletterOptIn? = entries.firstOrNull { it.code == code }
    }
}
