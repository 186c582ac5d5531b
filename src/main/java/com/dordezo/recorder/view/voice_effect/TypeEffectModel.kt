/*
 * Pairs an effect type label with an isActive selection flag and parcels both, the string first
 * and then the flag as an int.
 */
package com.dordezo.recorder.view.voice_effect

import android.os.Parcel
import android.os.Parcelable

data class TypeEffectModel(var type: String, var isActive: Boolean = false) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TypeEffectModel> {
        override fun createFromParcel(parcel: Parcel): TypeEffectModel {
            // Reads in write order; a null type string throws through !!, and any nonzero int
            // reads back as active.
            return TypeEffectModel(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TypeEffectModel?> {
            return arrayOfNulls(size)
        }
    }
}
