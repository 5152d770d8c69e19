/*
 * Models one preview page read from JSON by Jackson and passed between components as a Parcelable.
 * It holds a list of spans, an optional list of titles and a layout string, and derives from these
 * a fill-view flag and a nullable layout. writeToParcel and CREATOR must stay in the same field
 * order. Nullable type and titles are each preceded by a 0/1 presence flag, and lists are preceded
 * by their count.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.dalsadex.util.LayoutSizeF
import kotlinx.parcelize.parcelableCreator

class LayoutPreviewPage constructor (
    @JsonProperty("type") val type: LayoutPreviewType?,
    @JsonProperty(value = "id", required = true) val id: String,
    @JsonProperty(value = "items", required = true) val items: List<LayoutPreviewPageSpan>,
    @JsonProperty(value = "layout", required = true) private val layoutValue: String,
    @JsonProperty(value = "size", required = true) val size: LayoutSizeF,
    @JsonProperty("titles") val titles: List<LayoutPreviewPageTitle>? = null,
    @JsonProperty("default") @JsonSetter(nulls = Nulls.SKIP) val isDefault: Boolean = false
) : Parcelable {
    /**
     * True only when the page has exactly one span and that span's size equals the page size. Zero
     * spans or two spans always give false.
     */
    @JsonIgnore
    val isFillView = (items.size == 1) && (items.first().size == size)

    /**
     * An empty layout string becomes null here, but the raw string is what gets parcelled, so ""
     * survives a round trip and reads back as null again.
     */
    @JsonIgnore
    val layout = if (layoutValue.isEmpty()) null else layoutValue

    /**
     * Returns the first title whose type matches. Returns null when titles is null or nothing
     * matches.
     */
    fun getTitle(type: LayoutPreviewTitleType) = titles?.firstOrNull { it.type == type }

    override fun toString(): String {
        return "LayoutPreviewPage(items=${items.size}, isFillView=$isFillView, layout=$layout, size=$size)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence flag is written first. The reader checks it before reading a name, so the
        // two steps must stay paired.
        dest.writeInt(if (type == null) 0 else 1)
        type?.let { dest.writeString(it.name) }
        dest.writeString(id)
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(layoutValue)
        size.writeToParcel(dest, flags)
        // A 0 flag means null titles, which is different from an empty list. An empty list writes
        // 1 followed by a count of 0.
        dest.writeInt(if (titles == null) 0 else 1)
        titles?.let {
            dest.writeInt(it.size)
            it.forEach { title -> title.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreviewPage> = object : Parcelable.Creator<LayoutPreviewPage> {
            override fun createFromParcel(p: Parcel): LayoutPreviewPage {
                return LayoutPreviewPage(
                        p.readInt().let {
                            // valueOf throws IllegalArgumentException if the parcelled name is not
                            // a LayoutPreviewType constant.
                            if (it == 0) null else LayoutPreviewType.valueOf(p.readString()!!)
                        },
                        p.readString()!!,
                        p.readInt().let { count ->
                            ArrayList<LayoutPreviewPageSpan>(count).apply {
                                repeat(count) {
                                    add(LayoutPreviewPageSpan.CREATOR.createFromParcel(p))
                                }
                            }
                        },
                        p.readString()!!,
                        parcelableCreator<LayoutSizeF>().createFromParcel(p),
                        if (p.readInt() == 0) null
                        else p.readInt().let { count ->
                            ArrayList<LayoutPreviewPageTitle>(count).apply {
                                repeat(count) {
                                    add(LayoutPreviewPageTitle.CREATOR.createFromParcel(p))
                                }
                            }
                        },
                        p.readInt() != 0
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<LayoutPreviewPage>(size)
        }
    }
}
