package com.dalsadex.data.domain

import androidx.annotation.DrawableRes

/**
 * A country to pick, with its ISO codes, its name in the app language and its flag. Countries
 * sort by name.
 */
data class Country(
    val alpha2Code: String,
    val alpha3Code: String,
    val name: String,
    @DrawableRes val flag: Int
) : Comparable<Country> {

    override fun compareTo(other: Country): Int = name.compareTo(other.name)
}
