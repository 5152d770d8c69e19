/*
 * Maps currency codes to amounts, stored under upper-case keys. Jackson's JsonAnySetter routes
 * each JSON key-value pair into add, so {"eur": 9.5} becomes one entry "EUR" -> 9.5. The parcel
 * form is the entry count followed by code and amount pairs.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore

class ProductPrice() : Parcelable {
    @JsonIgnore
    private val prices = HashMap<String, Double>()

    @JsonAnySetter
    fun add(currency: String, value: Double) {
        prices[currency.uppercase()] = value
    }

    /**
     * Tries the exact code first, then its upper-case form, so get("eur") finds an amount added as
     * either "eur" or "EUR".
     */
    operator fun get(currency: String) = prices[currency] ?: prices[currency.uppercase()]

    /**
     * Two prices are equal when both maps have the same size and each key here maps to the same
     * amount in the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPrice) return false
        prices.forEach {
            if (it.value != other.prices[it.key]) {
                return false
            }
        }
        return prices.size == other.prices.size
    }

    override fun hashCode(): Int {
        return prices.values.toString().hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(prices.size)
        prices.forEach { (currency, value) ->
            dest.writeString(currency)
            dest.writeDouble(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPrice> = object :
            Parcelable.Creator<ProductPrice> {

            override fun createFromParcel(parcel: Parcel): ProductPrice {
                val productPrice = ProductPrice()
                // Kotlin evaluates arguments left to right, so each code is read before its
                // amount, matching the write order. The uppercase call in add leaves already
                // upper-case keys unchanged.
                repeat(parcel.readInt()) { productPrice.add(parcel.readString()!!, parcel.readDouble()) }
                return productPrice
            }

            override fun newArray(size: Int): Array<ProductPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
