/*
 * A picture picked from some image source, with preview and download URIs and usage counters,
 * passed between components as a Parcelable. As a data class, it bases equality and copy on all
 * five constructor values, including the mutable source and counters. So changing those values
 * alters its equals and hashCode results.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.data.model.ImageSource

data class GalleryPicture(var source: ImageSource, val previewUri: String, val downloadUri: String, var allUsages: Int, var countableUsages: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The source writes its own fields first, before the strings and counters.
        with(source) {
            writeToParcel(parcel, flags)
        }
        with(parcel) {
            writeString(previewUri)
            writeString(downloadUri)
            writeInt(allUsages)
            writeInt(countableUsages)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryPicture> = object : Parcelable.Creator<GalleryPicture> {
            override fun createFromParcel(parcel: Parcel): GalleryPicture {
                with(parcel) {
                    // Reading must follow the write order: the source through its own CREATOR,
                    // then both URIs, then allUsages and countableUsages.
                    return GalleryPicture(
                            source = ImageSource.CREATOR.createFromParcel(this),
                            previewUri = readString()!!,
                            downloadUri = readString()!!,
                            allUsages = readInt(),
                            countableUsages = readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<GalleryPicture?> = arrayOfNulls(size)
        }

    }
}
