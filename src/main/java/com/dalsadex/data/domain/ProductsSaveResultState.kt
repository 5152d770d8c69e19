/*
 * Reports the outcome of saving products for a task and an edit-info id, and can be passed through
 * a Parcel. The pending state is stored by its enum name and the error as a Serializable.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.lifecycle.LiveDataPendingState

class ProductsSaveResultState(val taskId: String, val editInfoId: Long, val state: LiveDataPendingState,
                              val error: Exception?, val variantSku: String,
                              val isProject: Boolean, val isCloseEditInfo: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taskId)
        dest.writeLong(editInfoId)
        // Stored by name and restored with valueOf, so the name read back must still exist in
        // LiveDataPendingState.
        dest.writeString(state.name)
        // The error may be null. writeSerializable accepts null, and readSerializable then returns
        // null, which the cast to Exception? allows.
        dest.writeSerializable(error)
        dest.writeString(variantSku)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isProject) 1 else 0)
        dest.writeInt(if (isCloseEditInfo) 1 else 0)
    }

    /**
     * The text leaves out isCloseEditInfo and labels variantSku as productSku.
     */
    override fun toString(): String {
        return "ProductsSaveResultState(taskId='$taskId', editInfoId='$editInfoId', state=$state, " +
                "error=$error, productSku='$variantSku', isProject=$isProject)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsSaveResultState> = object : Parcelable.Creator<ProductsSaveResultState> {
            override fun createFromParcel(parcel: Parcel): ProductsSaveResultState {
                return ProductsSaveResultState(
                        parcel.readString() as String, parcel.readLong(), LiveDataPendingState.valueOf(parcel.readString() as String),
                        parcel.readSerializable() as Exception?, parcel.readString() as String, parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ProductsSaveResultState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
