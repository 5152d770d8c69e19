/*
 * Holds one technical-info entry read from JSON: an id, a title that may arrive under either of
 * two keys, and optional image and video media. The image also accepts two alternative keys. The
 * entry travels between Android components as a Parcel, written and read in one fixed field order,
 * with a 0/1 marker before each optional media object.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductTechInfo(

	@JsonProperty(value = "id", required = true)
	private val id: Int,

	@JsonProperty("label_i18n")
	@JsonAlias("name")
	val title: String? = null,

	@JsonProperty("picture")
	@JsonAlias("icon", "thumbnail")
	val imageMedia: ProductMediaConfig? = null,

	@JsonProperty("video")
	val videoMedia: ProductMediaConfig? = null

) : Parcelable {

	/**
	 * Compares the id and both media fields. hashCode uses the id alone, which objects that
	 * compare equal always share.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductTechInfo) return false

		return id == other.id &&
			imageMedia == other.imageMedia &&
			videoMedia == other.videoMedia
	}

	override fun hashCode(): Int {
		return id
	}

	/**
	 * Kotlin evaluates these arguments left to right, so the reads follow writeToParcel: id,
	 * title, image marker and data, then video marker and data.
	 */
	private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else ProductMediaConfig.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else ProductMediaConfig.CREATOR.createFromParcel(parcel)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(title)
		if (imageMedia == null) parcel.writeInt(0) else { parcel.writeInt(1); imageMedia.writeToParcel(parcel, flags) }
		if (videoMedia == null) parcel.writeInt(0) else { parcel.writeInt(1); videoMedia.writeToParcel(parcel, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductTechInfo> {
		override fun createFromParcel(parcel: Parcel): ProductTechInfo {
			return ProductTechInfo(parcel)
		}

		override fun newArray(size: Int): Array<ProductTechInfo?> {
			return arrayOfNulls(size)
		}
	}
}
