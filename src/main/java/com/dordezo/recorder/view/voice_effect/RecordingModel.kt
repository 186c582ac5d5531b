/*
 * Carries one recording's name, file path, length, time added and fav value as a Parcelable,
 * writing and reading the five fields in one fixed order.
 */
package com.dordezo.recorder.view.voice_effect

import android.os.Parcel
import android.os.Parcelable

data class RecordingModel(
    var name: String,
    var path: String,
    var length: Long,
    var timeAdded: Long,
    var fav: Int
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeLong(length)
        parcel.writeLong(timeAdded)
        parcel.writeInt(fav)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecordingModel> {
        override fun createFromParcel(parcel: Parcel): RecordingModel {
            // Both strings are required here, so a null read from the parcel throws
            // NullPointerException through the !! operator.
            return RecordingModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RecordingModel?> {
            return arrayOfNulls(size)
        }
    }
}
