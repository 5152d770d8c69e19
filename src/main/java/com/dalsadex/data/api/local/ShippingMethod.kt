/*
 * Holds one shipping option, filled by Jackson from JSON and passed between Android components as
 * a Parcelable. Jackson maps each JSON key onto a constructor parameter, ignores unknown keys and
 * uses the default for any missing key. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must always change together. Android uses CREATOR to
 * rebuild instances from a parcel.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ShippingMethod(
    @param:JsonProperty("id") val id: Int = 0,
    @param:JsonProperty("name") val name: String = "",
    @param:JsonProperty("code") val code: String = "",
    @param:JsonProperty("logo") val logo: String = "",
    @param:JsonProperty("label") val label: String = "",
    @param:JsonProperty("carrier") val carrier: String = "",
    @param:JsonProperty("tracking") val isTrackingAvailable: Boolean = false,
    @param:JsonProperty("phone_required") val isPhoneRequired: Boolean = false,
    @param:JsonProperty("express") val isExpress: Boolean = false,
    @param:JsonProperty("relay") val isRelay: Boolean = false,
    @param:JsonProperty("supplier") val supplier: String = "",
    @param:JsonProperty("shipping_cost") val shippingCost: Double = 0.0,
    @param:JsonProperty("delivery_date_tag") val deliveryDate: String = "",
    @param:JsonProperty("advantages") val advantages: List<Advantage> = emptyList(),
    @param:JsonProperty("original_processing_cost") val originalProcessingCost: Double? = 0.0,
    @param:JsonProperty("processing_cost") val processingCost: Double? = 0.0,
    @param:JsonProperty("original_shipping_cost") val originalShippingCost: Double? = 0.0
) : Parcelable {

    /**
     * Every string is read with !!, so a null string in the parcel throws; writeToParcel writes
     * the non-null string properties, so its own output passes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        (0 until parcel.readInt()).map {
            // Each Advantage reads its own fields from the current parcel position. The loop runs
            // once per entry, using the count read just before it.
            Advantage.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * Each write here must sit in the same position as its matching read in the Parcel
     * constructor, or every later field is read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(logo)
        dest.writeString(label)
        dest.writeString(carrier)
        // Booleans are stored as 1 or 0 and read back as != 0.
        dest.writeInt(if (isTrackingAvailable) 1 else 0)
        dest.writeInt(if (isPhoneRequired) 1 else 0)
        dest.writeInt(if (isExpress) 1 else 0)
        dest.writeInt(if (isRelay) 1 else 0)
        dest.writeString(supplier)
        dest.writeDouble(shippingCost)
        dest.writeString(deliveryDate)
        // The count goes first so the reader knows how many Advantage records follow; two
        // advantages write 2 and then two records.
        dest.writeInt(advantages.size)
        advantages.forEach {
            it.writeToParcel(dest, flags)
        }
        // Nullable costs are written as a presence flag followed by the value
        if (originalProcessingCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(originalProcessingCost)
        }
        // For example, a processingCost of 3.5 writes 1 then 3.5, while null writes only 0 and is
        // read back as null.
        if (processingCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(processingCost)
        }
        if (originalShippingCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(originalShippingCost)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val FNAC_RELAY_CODE = "TCS"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingMethod> {
            override fun createFromParcel(parcel: Parcel): ShippingMethod {
                return ShippingMethod(parcel)
            }

            // The array starts filled with nulls for the caller to populate.
            override fun newArray(size: Int): Array<ShippingMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
