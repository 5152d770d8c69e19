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
        @param:JsonProperty("accept_app_terms") @get:JsonProperty("accept_app_terms") val acceptAppTerms: Boolean? = null,
        @param:JsonProperty("accept_analytics") @get:JsonProperty("accept_analytics") val acceptAnalytics: Boolean? = null,
        @param:JsonProperty("receive_newsletters") @get:JsonProperty("receive_newsletters") val receiveNewsletters: Boolean? = null,
        @param:JsonProperty("receive_newsletters_opt_in") @get:JsonProperty("receive_newsletters_opt_in") val receiveNewslettersOptIn: NewsletterOptIn? = null,
        @param:JsonProperty("notifications_enabled") @get:JsonProperty("notifications_enabled") val notificationsEnabled: Boolean? = null
)
