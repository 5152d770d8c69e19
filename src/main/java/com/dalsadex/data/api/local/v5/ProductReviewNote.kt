/*
 * Carries one review note: a numeric id plus an optional user name and message. It is parsed from
 * JSON with unknown keys ignored and passed in a parcel as an int followed by two nullable
 * strings.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductReviewNote(
    @JsonProperty(value = "id")
    private val id: Int,
    @JsonProperty(value = "name")
    val userName: String? = null,
    @JsonProperty(value = "message_i18n")
    val message: String? = null
) : Parcelable {

    /**
     * All three fields must match for two notes to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductReviewNote) return false
        if (id != other.id) return false
        if (userName != other.userName) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Hashing only the id stays consistent with equals, because equal notes always share an id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ProductReviewNote(id=$id, userName=$userName, message=$message)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is written as an int, not a string, so the reader must call readInt first. The two
     * strings may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(userName)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewNote> = object :
            Parcelable.Creator<ProductReviewNote> {

            // No !! is needed here, because both strings are nullable in the constructor.
            override fun createFromParcel(parcel: Parcel): ProductReviewNote {
                return ProductReviewNote(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductReviewNote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
