/*
 * Describes one picked gallery image and carries it through Android parcels. writeToParcel and
 * CREATOR must write and read the same fields in the same order. Equality and hashing use only
 * type and imageId, so picking the same image twice compares equal even with a different path or
 * selectTime.
 */
package com.dalsadex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.data.domain.GalleryPictureSource

data class ImageSource(
    val type: GalleryPictureSource,
    @Deprecated("Deprecated")
    val albumId: String? = null,
    val imageId: String = "",
    var filePath: String,
    val imageCreateTime: Long? = null,
    val selectTime: Long = System.currentTimeMillis(),
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ImageSource> {

        override fun createFromParcel(parcel: Parcel): ImageSource {
            // Fields are read back in the exact order writeToParcel writes them. The type comes
            // back through valueOf on the stored enum name, which throws if the name is not a
            // GalleryPictureSource constant.
            return ImageSource(
                GalleryPictureSource.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ImageSource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type.name)
        writeString(albumId)
        writeString(imageId)
        writeString(filePath)
        // A nullable long is written as a 0/1 flag followed by the value: null writes only 0, and
        // 123L writes 1 and then 123.
        if (imageCreateTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(imageCreateTime)
        }
        writeLong(selectTime)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSource) return false
        // filePath, albumId and both timestamps are left out of equality, which keeps it
        // consistent with hashCode.
        return this.type == other.type && this.imageId == other.imageId
    }

    override fun hashCode(): Int {
        return type.hashCode() * 31 + imageId.hashCode()
    }
}
