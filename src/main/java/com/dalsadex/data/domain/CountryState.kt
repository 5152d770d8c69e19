package com.dalsadex.data.domain

/**
 * A state or province of a country, with its code.
 */
data class CountryState(
    val name: String,
    val code: String
)
