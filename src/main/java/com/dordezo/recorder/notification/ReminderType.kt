/*
 * Defines reminder kinds as a sealed Parcelable hierarchy that shares a reminderId. Schedule holds
 * a day value plus hour and minute, and OneTime holds an amount with its TimeUnit. Each
 * writeToParcel writes its fields in a fixed order, and its CREATOR reads them back in the same
 * order. None of the constructors or readers check that values fall within any range.
 */
package com.dordezo.recorder.notification

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit

/**
 * reminderId is open so each data class can declare it as its own constructor property while
 * passing the same value up to the base.
 */
sealed class ReminderType(open val reminderId: Int) : Parcelable {

    companion object {
        /**
         * Monday is 1 and Sunday is 7 here, which differs from java.util.Calendar, where SUNDAY is
         * 1. Mixing the two numberings would shift the day.
         */
        const val FULL_WEEK = -1
        const val MONDAY = 1
        const val TUESDAY = 2
        const val WEDNESDAY = 3
        const val THURSDAY = 4
        const val FRIDAY = 5
        const val SATURDAY = 6
        const val SUNDAY = 7
    }

    data class Schedule(
        override val reminderId: Int,
        val dayOfWeek: Int,
        val notifyTimeHour: Int,
        val notifyTimeMinute: Int
    ) : ReminderType(reminderId) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Four ints in this order, and the CREATOR reads them in the same order. Hour and minute
         * are not range-checked, so 25 or -1 round-trip unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(reminderId)
            parcel.writeInt(dayOfWeek)
            parcel.writeInt(notifyTimeHour)
            parcel.writeInt(notifyTimeMinute)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Schedule> =
                object : Parcelable.Creator<Schedule> {

                    override fun createFromParcel(parcel: Parcel): Schedule {
                        val reminderId = parcel.readInt()
                        val dayOfWeek = parcel.readInt()
                        val notifyTimeHour = parcel.readInt()
                        val notifyTimeMinute = parcel.readInt()
                        return Schedule(reminderId, dayOfWeek, notifyTimeHour, notifyTimeMinute)
                    }

                    override fun newArray(size: Int): Array<Schedule?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class OneTime(
        override val reminderId: Int,
        val notifyTime: Long,
        val notifyTimeUnit: TimeUnit
    ) : ReminderType(reminderId) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(reminderId)
            parcel.writeLong(notifyTime)
            // The unit is stored as its enum name and restored with TimeUnit.valueOf. For example,
            // OneTime(3, 30, MINUTES) writes 3, then 30L, then "MINUTES". An unknown name makes
            // valueOf throw IllegalArgumentException.
            parcel.writeString(notifyTimeUnit.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OneTime> =
                object : Parcelable.Creator<OneTime> {

                    override fun createFromParcel(parcel: Parcel): OneTime {
                        val reminderId = parcel.readInt()
                        val notifyTime = parcel.readLong()
                        val notifyTimeUnit = TimeUnit.valueOf(parcel.readString()!!)
                        return OneTime(reminderId, notifyTime, notifyTimeUnit)
                    }

                    override fun newArray(size: Int): Array<OneTime?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
