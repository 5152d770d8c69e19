/*
 * Wraps a single required code string that Jackson reads from JSON, ignoring unknown keys. It
 * crosses a Parcel as one string, which lets FlyerConfig nest it right after its presence flag.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PatternConfig(
    @JsonProperty(required = true, value = "code") val code: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatternConfig) return false

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PatternConfig> {
        override fun createFromParcel(parcel: Parcel): PatternConfig {
            return PatternConfig(
                code = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PatternConfig?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PatternConfig> = Creator()
    }
}
