/*
 * Holds one shipping address for the local database and passes it between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * including a transient flag and a presence flag for apiId, so the two must change together.
 * equals and hashCode compare by id when the address has one and by content when it does not.
 */
package com.dalsadex.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A shipping address of the user, kept in the `shipping_address` table. apiId is the id of the
 * same address in the account's address book, null while it exists only on this device.
 * Latitude and longitude are both 0 while the position is unknown.
 */
class ShippingAddress() : Identifiable(), Parcelable {

    var apiId: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var address1: String? = null
    var address2: String? = null
    var postalCode: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var phone: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var createDate: Long = System.currentTimeMillis()

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // A set flag is restored through transientId, which writes id back onto itself and marks
        // the object transient, since isTransient has no public setter.
        if (parcel.readInt() != 0) transientId = id
        apiId = if (parcel.readInt() == 0) null else parcel.readLong()
        firstName = parcel.readString()
        lastName = parcel.readString()
        address1 = parcel.readString()
        address2 = parcel.readString()
        postalCode = parcel.readString()
        city = parcel.readString()
        state = parcel.readString()
        country = parcel.readString()
        phone = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        createDate = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(if (isTransient) 1 else 0)
        // apiId is written as a presence int, followed by the value only when present: null gives
        // 0, and 42 gives 1 then 42.
        val apiId = apiId
        if (apiId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(apiId)
        }
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(postalCode)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(country)
        dest.writeString(phone)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeLong(createDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stored addresses (id not 0) compare by id; unsaved ones by their content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShippingAddress) {
            return false
        }
        // If either side has an id, content is ignored. Ids 7 and 7 with the same transient flag
        // match even with different cities, while 7 and an unsaved 0 never match. Latitude,
        // longitude and createDate never take part.
        if (id != 0L || other.id != 0L) {
            return id == other.id && isTransient == other.isTransient
        }
        return apiId == other.apiId && firstName == other.firstName && lastName == other.lastName &&
                address1 == other.address1 && address2 == other.address2 && postalCode == other.postalCode &&
                city == other.city && state == other.state && country == other.country && phone == other.phone
    }

    override fun hashCode(): Int {
        // Matches equals: equal addresses with an id share that id, and equal unsaved ones share
        // the same ten content fields.
        return if (id != 0L) id.hashCode() else listOf(apiId, firstName, lastName, address1, address2, postalCode, city, state, country, phone).hashCode()
    }

    override fun toString(): String {
        return "ShippingAddress(id=$id, apiId=$apiId, city=$city, country=$country)"
    }

    companion object {
        const val TABLE_NAME = "shipping_address"

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingAddress> {
            override fun createFromParcel(parcel: Parcel): ShippingAddress {
                return ShippingAddress(parcel)
            }

            override fun newArray(size: Int): Array<ShippingAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
