/*
 * Holds an API error's code and message read from JSON by Jackson, filling the message from keys
 * that arrive as unknown properties.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty

data class OutdatedAPIError(
    @param:JsonProperty("code") var code: String = "",
    @param:JsonProperty("message") var message: String = ""
) {
    @JsonAnySetter
    fun addUnknown(key: String, value: Any) {
        // Keys are matched ignoring case, and either one overwrites any message already read.
        if (key.equals("error_message", ignoreCase = true) || key.equals("error", ignoreCase = true)) {
            message = value as String
        } else if (key.equals("_attributes", ignoreCase = true)) {
            val jsonObject = value as Map<*, *>
            // A nested message is taken only while no message has been set yet.
            if (jsonObject.containsKey("message") && message.isEmpty()) {
                message = jsonObject["message"]?.toString() ?: ""
            }
        }
    }
}
