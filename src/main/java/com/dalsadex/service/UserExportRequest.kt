/*
 * Carries a device id and a list of field names, which Jackson reads and writes under snake_case
 * JSON keys.
 */
package com.dalsadex.service

import com.fasterxml.jackson.annotation.JsonProperty

data class UserExportRequest(
        @JsonProperty("device_id")
        @get:JsonProperty("device_id")
        val deviceId: String,
        @JsonProperty("fields_to_export")
        @get:JsonProperty("fields_to_export")
        val fieldsToExport: List<String>
) {}
