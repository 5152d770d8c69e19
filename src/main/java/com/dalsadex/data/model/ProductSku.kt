/*
 * Holds a product identifier made of catalog, group and variant SKU strings that can be
 * overwritten in place with set or copied with clone. It is parcelled as three strings in a fixed
 * order. Equality compares all three strings, while the hash uses only the variant.
 */
package com.dalsadex.data.model

import android.os.Parcel
import android.os.Parcelable

class ProductSku(var catalogSku: String = "", var groupSku: String = "", var variantSku: String = "") :
	Parcelable, Cloneable {

	fun set(other: ProductSku) {
		catalogSku = other.catalogSku
		groupSku = other.groupSku
		variantSku = other.variantSku
	}

	/**
	 * True only when all three parts are non-empty, so a default-constructed instance is not.
	 */
	val isNotEmpty: Boolean
		get() = variantSku.isNotEmpty() && groupSku.isNotEmpty() && catalogSku.isNotEmpty()

	public override fun clone(): ProductSku {
		return ProductSku(catalogSku, groupSku, variantSku)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductSku) return false

		if (catalogSku != other.catalogSku) return false
		if (groupSku != other.groupSku) return false
		if (variantSku != other.variantSku) return false

		return true
	}

	override fun hashCode(): Int {
		// Hashing only the variant stays consistent with equals, since equal objects share a
		// variant; objects that differ only in catalog or group collide.
		return variantSku.hashCode()
	}

	override fun toString(): String {
		return "CatalogSku(productSku='$catalogSku', groupSku='$groupSku' variantSku='$variantSku')"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(catalogSku)
		dest.writeString(groupSku)
		dest.writeString(variantSku)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductSku> = object : Parcelable.Creator<ProductSku> {
			override fun createFromParcel(parcel: Parcel): ProductSku {
				// The reads must follow the write order catalog, group, variant, or the fields end
				// up swapped.
				return ProductSku(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<ProductSku?> {
				return arrayOfNulls(size)
			}
		}
	}
}
