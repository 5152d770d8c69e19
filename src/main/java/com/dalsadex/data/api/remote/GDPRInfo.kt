package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The user's consents. A null value is left out of the request, so the server keeps it unchanged.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class GDPRInfo(
        @JsonProperty("accept_app_terms") val acceptAppTerms: Boolean? = null,
        @JsonProperty("accept_analytics") val acceptAnalytics: Boolean? = null,
        @JsonProperty("receive_newsletters") val receiveNewsletters: Boolean? = null,
        @JsonProperty("receive_newsletters_opt_in") val receiveNewslettersOptIn: NewsletterOptIn? = null,
        @JsonProperty("notifications_enabled") val notificationsEnabled: Boolean? = null
)
