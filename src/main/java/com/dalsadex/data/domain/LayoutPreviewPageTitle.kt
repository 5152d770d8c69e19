/*
 * Describes one text slot on a preview page: an optional slot type, an alignment, a position, a
 * size and a rotation. Parcelling writes a 0/1 flag and then the type name only when the type is
 * present, followed by align, position, size and rotation. CREATOR reads these back in the same
 * sequence.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.dalsadex.util.LayoutPositionF
import com.dalsadex.util.LayoutSizeF
import kotlinx.parcelize.parcelableCreator

class LayoutPreviewPageTitle constructor (
    @JsonProperty("type") var type: LayoutPreviewTitleType?,
    @JsonProperty(value = "align", required = true) var align: LayoutAlign,
    @JsonProperty(value = "position", required = true) val position: LayoutPositionF,
    @JsonProperty(value = "size", required = true) val size: LayoutSizeF,
    @JsonProperty("rotation") @JsonSetter(nulls = Nulls.SKIP) val rotation: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null type writes only the 0 flag and no string. This keeps the reader from consuming a
        // string that was never written.
        dest.writeInt(if (type == null) 0 else 1)
        type?.let { dest.writeString(it.name) }
        align.writeToParcel(dest, flags)
        position.writeToParcel(dest, flags)
        size.writeToParcel(dest, flags)
        dest.writeInt(rotation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreviewPageTitle> = object : Parcelable.Creator<LayoutPreviewPageTitle> {
            override fun createFromParcel(p: Parcel) = LayoutPreviewPageTitle(
                if (p.readInt() == 0) null else LayoutPreviewTitleType.valueOf(p.readString()!!),
                LayoutAlign.CREATOR.createFromParcel(p),
                parcelableCreator<LayoutPositionF>().createFromParcel(p),
                parcelableCreator<LayoutSizeF>().createFromParcel(p),
                p.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<LayoutPreviewPageTitle>(size)
        }
    }
}
