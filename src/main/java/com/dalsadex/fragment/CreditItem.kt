/*
 * Holds one credit: a title key, an optional expiration date and a value.
 */
package com.dalsadex.fragment

import java.util.Date

data class CreditItem(val title: String = "", val expiration: Date?, val value: Double = 0.0) {
}
