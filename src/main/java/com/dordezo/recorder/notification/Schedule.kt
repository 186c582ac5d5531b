/*
 * Three schedule shapes that can be put in an Intent or Bundle as Parcelables. Each subclass
 * writes its ints in constructor order, and its CREATOR reads them back in that same order.
 * describeContents is shared and returns 0, since only plain ints are written.
 */
package com.dordezo.recorder.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * When a reminder alarm fires next. scheduleId is the alarm's PendingIntent request code.
 * Day: daily at hour:minute. Week: weekly on dayOfWeek (a Calendar constant, SUNDAY = 1).
 * Hour: every `hour` hours.
 */
sealed class Schedule : Parcelable {
    /**
     * Every shape has an hour, so code holding a plain Schedule can read it; for Hour it is an
     * interval length, not a clock hour.
     */
    abstract val hour: Int

    override fun describeContents(): Int = 0

    data class Day(override val hour: Int, val minute: Int, val scheduleId: Int) : Schedule() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hour)
            parcel.writeInt(minute)
            parcel.writeInt(scheduleId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Day> {
                // Kotlin evaluates arguments left to right, so the three reads fill hour, minute
                // and scheduleId in the order writeToParcel wrote them; reordering either side
                // would swap values without any error.
                override fun createFromParcel(parcel: Parcel) =
                    Day(parcel.readInt(), parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Day>(size)
            }
        }
    }

    data class Week(
        override val hour: Int,
        val minute: Int,
        val dayOfWeek: Int,
        val scheduleId: Int
    ) : Schedule() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hour)
            parcel.writeInt(minute)
            parcel.writeInt(dayOfWeek)
            parcel.writeInt(scheduleId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Week> {
                // Same rule with four ints: a Week(9, 30, 2, 7) comes back as hour 9, minute 30,
                // dayOfWeek 2, scheduleId 7 only while both sides keep this order.
                override fun createFromParcel(parcel: Parcel) =
                    Week(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Week>(size)
            }
        }
    }

    data class Hour(override val hour: Int, val scheduleId: Int) : Schedule() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hour)
            parcel.writeInt(scheduleId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Hour> {
                // Two reads, hour first then scheduleId, matching the two writes above.
                override fun createFromParcel(parcel: Parcel) = Hour(parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Hour>(size)
            }
        }
    }
}
