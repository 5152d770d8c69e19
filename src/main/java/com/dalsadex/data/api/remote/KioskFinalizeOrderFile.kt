/*
 * One file of a kiosk order: its path and how many prints to make.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class KioskFinalizeOrderFile(
        @get:JsonProperty("quantity") val quantity: Int,
        @get:JsonProperty("path") val path: String
)
