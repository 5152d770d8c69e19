/*
 * Holds one product option: its id, default choice id, title and ordered list of choices, loaded
 * from JSON and passed as a Parcelable. Identity rests on the id alone, so equals and hashCode
 * ignore the other fields. The parcel form writes three strings, then the choice count, then each
 * choice through ProductOptionChoiceConfig's own writer. CREATOR reads them back in that same
 * sequence.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductOptionConfig(
    @JsonProperty(value = "option_id", required = true)
    private val optionId: String,
    @JsonProperty(value = "default_choice_id", required = true)
    val defaultItemId: String,
    @JsonProperty(value = "title_i18n", required = true)
    val title: String,
    @JsonProperty(value = "choices", required = true)
    val items: List<ProductOptionChoiceConfig>
) : Parcelable {
    @JsonIgnore
    val id = optionId

    /**
     * Two options with the same id are equal even if their titles or choices differ, which matters
     * when they are used as map keys or set members.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOptionConfig) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ProductOptionConfig(optionId=$optionId, defaultItemId=$defaultItemId, title=$title, items=$items)"
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optionId)
        dest.writeString(defaultItemId)
        dest.writeString(title)
        // The count is written first so the reader knows how many choices follow. An empty list
        // writes 0 and nothing after it.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOptionConfig> = object :
            Parcelable.Creator<ProductOptionConfig> {

            override fun createFromParcel(parcel: Parcel): ProductOptionConfig {
                val option = parcel.readString()!!
                val def = parcel.readString()!!
                val title = parcel.readString()!!

                val size = parcel.readInt()
                // Pre-sizes the list to the count read. Each createFromParcel call consumes one
                // choice's data in order.
                val list = ArrayList<ProductOptionChoiceConfig>(size)
                for (i in 0 until size) {
                    list.add(ProductOptionChoiceConfig.CREATOR.createFromParcel(parcel))
                }
                return ProductOptionConfig(
                    option,
                    def,
                    title,
                    list
                )
            }

            override fun newArray(size: Int): Array<ProductOptionConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
