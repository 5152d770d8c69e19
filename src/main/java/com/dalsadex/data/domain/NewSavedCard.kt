/*
 * A parcelable card summary of the last four digits and the expiry month and year, all mutable.
 */
package com.dalsadex.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewSavedCard(
    var last4Digits: String,
    var expirationMonth: Int,
    var expirationYear: Int
) : Parcelable
