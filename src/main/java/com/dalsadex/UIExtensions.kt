/*
 * Formats a Date with fixed SimpleDateFormat patterns in the app locale, creating a new formatter
 * for each call instead of sharing one.
 */
package com.dalsadex

import java.text.SimpleDateFormat
import java.util.Date

fun Date.formatToUserReadableDateAndTimeForProjects(): String =
    SimpleDateFormat("dd MMMM yyyy, HH:mm", App.getLocale()).format(this)

fun Date.formatISO(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", App.getLocale()).format(this)

fun Date.formatToUserReadableDate(): String =
    SimpleDateFormat("dd/MM/yy", App.getLocale()).format(this)
