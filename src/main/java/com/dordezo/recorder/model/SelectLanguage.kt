/*
 * Describes a selectable language by name, image int, selection flag and code, and implements
 * Parcelable so instances can travel inside Android parcels.
 */
package com.dordezo.recorder.model

import android.os.Parcel
import android.os.Parcelable

class SelectLanguage(
    var nameLanguage: String?,
    var imgLanguage: Int,
    var isSelected: Boolean,
    var code: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other misreads the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameLanguage)
        parcel.writeInt(imgLanguage)
        // The flag is stored as byte 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SelectLanguage> {
        override fun createFromParcel(parcel: Parcel): SelectLanguage {
            return SelectLanguage(parcel)
        }

        override fun newArray(size: Int): Array<SelectLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
