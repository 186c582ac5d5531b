/*
 * Describes one video file by path, image, file name, duration, creation time, size and type, and
 * parcels all seven fields in one fixed order.
 */
package com.dordezo.recorder.view.voice_effect

import android.os.Parcel
import android.os.Parcelable

data class VideoModel(
    var path: String,
    var image: String,
    var fileName: String,
    var duration: String,
    var dateCreate: Long,
    var size: String,
    var type: String
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(image)
        parcel.writeString(fileName)
        parcel.writeString(duration)
        // dateCreate is the only numeric field and goes as a long, while duration and size travel
        // as strings.
        parcel.writeLong(dateCreate)
        parcel.writeString(size)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            // Reads back in the exact write order, and each string is required, so a null read
            // throws through !!.
            return VideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
