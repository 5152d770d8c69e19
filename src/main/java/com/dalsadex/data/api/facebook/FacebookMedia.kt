/*
 * Maps one media item from a Facebook media listing; only the id is required, the other fields
 * stay null when absent, and unknown fields are ignored.
 */
package com.dalsadex.data.api.facebook

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookMedia(

    @JsonProperty(value = FIELD_ID, required = true)
    val id: String,

    @JsonProperty(value = FIELD_MEDIA_TYPE)
    val type: String? = null,

    @JsonProperty(value = FIELD_MEDIA_URL)
    val url: String? = null,

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssZ", locale = "en")
    @JsonProperty(value = FIELD_PUBLISH_DATE)
    val publishDate: Date? = null

) {

    companion object {

        const val FIELD_ID = "id"
        const val FIELD_MEDIA_TYPE = "media_type"
        const val FIELD_MEDIA_URL = "media_url"
        /**
         * Parsed with the JsonFormat pattern on publishDate, which expects a numeric offset such
         * as +0000.
         */
        const val FIELD_PUBLISH_DATE = "timestamp"

        /**
         * Known values of the media_type field.
         */
        const val MEDIA_TYPE_IMAGE = "IMAGE"
        const val MEDIA_TYPE_ALBUM = "CAROUSEL_ALBUM"

    }
}
