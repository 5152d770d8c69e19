/*
 * Four shipping categories, with UNKNOWN as the fourth, separate value.
 */
package com.dalsadex.data.api.local

enum class ShippingType {
    STANDARD, EXPRESS, RELAY, UNKNOWN
}
