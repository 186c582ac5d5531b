/*
 * Hour and minute pair that can be passed through a Parcel as two ints.
 */
package com.dordezo.recorder.notification.model

import android.os.Parcel
import android.os.Parcelable

data class Time(
    val hour: Int,
    val minute: Int
): Parcelable {

    /**
     * Writes hour, then minute. createFromParcel reads in the same order, so swapping either side
     * swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Time> {
        override fun createFromParcel(parcel: Parcel): Time {
            return Time(
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = Creator()
    }
}
