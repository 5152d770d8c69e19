/*
 * Holds an ordered array of preview pages with a cover flag, and derives an id from those pages.
 * Parcelling writes the flag as 0 or 1, then the page count, then each page. Reading consumes
 * these in the same order and hands each page to LayoutPreviewPage.CREATOR.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.util.getLayoutPreviewPagesId

class LayoutPreview(
    val isCover: Boolean,
    val pages: Array<LayoutPreviewPage>
    ) : Parcelable {
    /**
     * The id is computed at construction and is never parcelled, so reading rebuilds it from the
     * restored pages.
     */
    val id = getLayoutPreviewPagesId(pages)

    override fun toString(): String {
        return "LayoutPreview(isCover=$isCover, id='$id', pages=${pages.size})"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCover) 1 else 0)
        val pagesSize = pages.size
        dest.writeInt(pagesSize)
        (0 until pagesSize).forEach { pages[it].writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreview> = object : Parcelable.Creator<LayoutPreview> {
            override fun createFromParcel(p: Parcel): LayoutPreview {
                return LayoutPreview(
                    p.readInt() != 0,
                    Array(p.readInt()) {
                        LayoutPreviewPage.CREATOR.createFromParcel(p)
                    }
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<LayoutPreview>(size)
        }

        /**
         * The spread copies the varargs into a new array, so createInstance(false, a, b) gives a
         * pages array of size 2.
         */
        fun createInstance(isCover: Boolean, vararg pages: LayoutPreviewPage) = LayoutPreview(isCover, arrayOf(*pages))
    }
}
