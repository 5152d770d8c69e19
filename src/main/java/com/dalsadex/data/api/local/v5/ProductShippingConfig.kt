/*
 * Holds one shipping option read from JSON: an id, a localized description and optional media.
 * Android can pass it between components as a Parcel. Jackson skips unknown keys and requires the
 * id. The parcel constructor and writeToParcel must read and write the fields in the same order.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductShippingConfig(

	@JsonProperty(value = "id", required = true)
	private val id: Int,

	@JsonProperty("description_i18n")
	val description: String? = null,

	@JsonProperty("media")
	val icon: ProductMediaConfig? = null

) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductShippingConfig) return false

		return id == other.id &&
			description == other.description &&
			icon == other.icon
	}

	override fun hashCode(): Int {
		return id
	}

	/**
	 * Reads the id, then the description, then a 0/1 marker. A 1 means the media object follows
	 * and is rebuilt by its CREATOR.
	 */
	private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else ProductMediaConfig.CREATOR.createFromParcel(parcel)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(description)
		// Writes 0 when there is no icon, or 1 followed by the icon's own parcel data.
		if (icon == null) parcel.writeInt(0) else { parcel.writeInt(1); icon.writeToParcel(parcel, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductShippingConfig> {
		override fun createFromParcel(parcel: Parcel): ProductShippingConfig {
			return ProductShippingConfig(parcel)
		}

		override fun newArray(size: Int): Array<ProductShippingConfig?> {
			return arrayOfNulls(size)
		}
	}
}
