/*
 * Holds one voice effect's display data and passes it between Android components as a Parcelable;
 * writeToParcel and createFromParcel must handle the six fields in the same order and with the
 * same types.
 */
package com.dordezo.recorder.view.voice_effect

import android.os.Parcel
import android.os.Parcelable

data class EffectModel(
    var id: Int,
    var name: String,
    var nameOrigin: String? = null,
    var icon: Int,
    var thumb: Int,
    var isActive: Boolean = false
) : Parcelable {
    /**
     * Builds a model from a name alone, with id, icon and thumb set to 0 and nameOrigin null.
     */
    constructor(name: String) : this(0, name, null, 0, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nameOrigin)
        parcel.writeInt(icon)
        parcel.writeInt(thumb)
        // The flag travels as an int, 1 for true and 0 for false, and any nonzero value reads back
        // as true.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EffectModel> {
        override fun createFromParcel(parcel: Parcel): EffectModel {
            return EffectModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EffectModel?> {
            return arrayOfNulls(size)
        }
    }
}
