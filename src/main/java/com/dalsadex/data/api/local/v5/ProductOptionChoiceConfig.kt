/*
 * Describes one selectable choice of a product option. Jackson reads it from JSON, where choice_id
 * and choice_name_i18n are required and unknown keys are ignored, and it travels between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one field order, so
 * they must change together. The nested media and border objects use their own parcel code.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductOptionChoiceConfig(
    @JsonProperty(value = "choice_id", required = true)
    private val choiceId: String,
    @JsonProperty(value = "choice_name_i18n", required = true)
    val title: String,
    @JsonProperty(value = "choice_description_i18n")
    val description: String? = null,
    @JsonProperty(value = "picture")
    val preview: ProductMediaConfig? = null,
    @JsonProperty(value = "paper_type")
    val paperType: String? = null,
    @JsonProperty(value = "border")
    val border: ProductOptionChoiceBorderConfig? = null
) : Parcelable {
    /**
     * Exposes the private choiceId under the name id. JsonIgnore stops Jackson from treating this
     * derived property as a separate JSON field.
     */
    @JsonIgnore
    val id = choiceId

    /**
     * Compares every constructor field, including the private choiceId, so two choices with the
     * same id but a different title are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOptionChoiceConfig) return false
        if (choiceId != other.choiceId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (preview != other.preview) return false
        if (paperType != other.paperType) return false
        if (border != other.border) return false
        return true
    }

    /**
     * Mixes the same six fields as equals, using 0 for a null field, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = choiceId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (preview?.hashCode() ?: 0)
        result = 31 * result + (paperType?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductOptionChoiceConfig(choiceId=$choiceId, title=$title, description=$description, preview=$preview, paperType=$paperType, border=$border)"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(choiceId)
        dest.writeString(title)
        dest.writeString(description)
        // A 0 or 1 marker comes before each nullable nested object, because the nested writer
        // cannot record null itself. The reader checks this marker before delegating.
        if (preview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preview.writeToParcel(dest, flags)
        }
        dest.writeString(paperType)
        if (border == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            border.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOptionChoiceConfig> = object :
            Parcelable.Creator<ProductOptionChoiceConfig> {

            // Reads the fields in exactly the write order. The !! on the first two strings throws
            // NullPointerException if a parcel carries null there, matching the non-null
            // constructor types.
            override fun createFromParcel(parcel: Parcel): ProductOptionChoiceConfig {
                return ProductOptionChoiceConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProductMediaConfig.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProductOptionChoiceBorderConfig.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ProductOptionChoiceConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
