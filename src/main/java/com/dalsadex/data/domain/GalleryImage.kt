/*
 * An image entry in the gallery, identified by its id and passed between Android components as a
 * Parcelable. Equality and hashing use imageId alone, so two entries with different URLs or dates
 * still count as the same image. Writing to a Parcel and reading back through CREATOR must use the
 * same field order: orientation, id, the two URLs, date, then the small flag.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class GalleryImage(
        val orientation: Int,
        val imageId: String,
        val displayImageUrl: String,
        val downloadImageUrl: String,
        val date: Date?,
        val isSmall: Boolean
) : Parcelable {
    /**
     * Set once from the download URL's extension, ignoring case, so "photo.HEIC" also counts.
     */
    val isHeic: Boolean = downloadImageUrl.endsWith(".heic", ignoreCase = true)

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GalleryImage -> false
            else -> imageId == other.imageId
        }
    }

    override fun hashCode(): Int {
        return imageId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(orientation)
            writeString(imageId)
            writeString(displayImageUrl)
            writeString(downloadImageUrl)
            // A null date is written as a null serializable and read back as null.
            writeSerializable(date)
            // Parcel has no boolean writer here, so the flag is stored as 1 or 0.
            writeInt(if (isSmall) 1 else 0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryImage> = object : Parcelable.Creator<GalleryImage> {
            override fun createFromParcel(parcel: Parcel): GalleryImage {
                with(parcel) {
                    // The three strings are asserted non-null, so a Parcel holding a null URL or
                    // id throws here.
                    return GalleryImage(
                            readInt(),
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readSerializable() as Date?,
                            readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<GalleryImage?> = arrayOfNulls(size)
        }

    }
}
