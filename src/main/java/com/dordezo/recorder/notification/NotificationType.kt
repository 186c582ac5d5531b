/*
 * Defines the notification kinds as a sealed hierarchy that can be passed through an Android
 * Parcel. Each subclass writes its fields in a fixed order, and its CREATOR reads them back in
 * exactly that order. Nothing else marks where one field ends and the next begins, so any change
 * to a writer must be matched in its reader. NotificationContent stores its list as a count
 * followed by each Data entry back-to-back. The companion constants are plain IDs and clock values
 * that this file does not use.
 */
package com.dordezo.recorder.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * allowClear is fixed by each subclass and never read from the parcel: true for Undefine, false
 * for NotificationContent.
 */
sealed class NotificationType(val allowClear: Boolean) : Parcelable {

    companion object {
        const val NOTIFY_ID = 111
        const val NOTIFICATION_RECORDING_ID = 1001
        const val ID_NOTIFICATION_DAILY = 1011
        const val PUSH_NOTIFICATION_HOUR_DAILY = 7
        const val PUSH_NOTIFICATION_MIN_DAILY = 59
    }

    class Undefine : NotificationType(true) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // createFromParcel reads this int and discards it, so both sides must change together,
            // or later reads from a shared parcel would shift by four bytes.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Undefine> =
                object : Parcelable.Creator<Undefine> {

                    override fun createFromParcel(parcel: Parcel): Undefine {
                        parcel.readInt()
                        return Undefine()
                    }

                    override fun newArray(size: Int): Array<Undefine?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    data class NotificationContent(val listFileRecent: List<Data>) : NotificationType(false) {
        companion object {
            const val NOTIFY_DEFAULT_ID = 2999
            const val REQUEST_CODE_NOTIFICATION_DAILY_OPEN_APP = 1921928


            @JvmField
            val CREATOR: Parcelable.Creator<NotificationContent> =
                object : Parcelable.Creator<NotificationContent> {

                    override fun createFromParcel(parcel: Parcel): NotificationContent {
                        // The count is written by writeToParcel below, and zero gives an empty
                        // list. Each Data.createFromParcel call must consume exactly one entry's
                        // fields, because entries follow each other with no separator.
                        val size = parcel.readInt()
                        val list = ArrayList<Data>(size)

                        repeat(size) {
                            list.add(Data.CREATOR.createFromParcel(parcel))
                        }

                        return NotificationContent(list)
                    }

                    override fun newArray(size: Int): Array<NotificationContent?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(listFileRecent.size)

            // Each Data writes itself directly instead of going through writeParcelable, so no
            // class name goes into the parcel. The reader calls Data.CREATOR directly to match.
            listFileRecent.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        data class Data(
            val name: String,
            val path: String,
            val dateModifiedMilis: Long?
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Data> =
                    object : Parcelable.Creator<Data> {

                        override fun createFromParcel(parcel: Parcel): Data {
                            // Reads name, then path, then a flag int; a flag of 0 means a null
                            // date, and any other value means a long follows. readString()!!
                            // throws if a null string was read, but writeToParcel always writes
                            // the two non-null properties.
                            return Data(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else parcel.readLong()
                            )
                        }

                        override fun newArray(size: Int): Array<Data?> {
                            return arrayOfNulls(size)
                        }
                    }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(path)
                // Nullable long as a presence flag: null writes only 0, while for example 5000
                // writes 1 and then 5000.
                if (dateModifiedMilis == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeLong(dateModifiedMilis)
                }
            }
        }
    }
}
