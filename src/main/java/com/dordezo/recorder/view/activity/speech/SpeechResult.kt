/*
 * A parcelable speech-to-text result holding a timestamp, the recognized text, an active flag and
 * an optional source Uri. The companion is both the Parcelable creator and the owner of the shared
 * DiffUtil callback that list adapters use.
 */
package com.dordezo.recorder.view.activity.speech

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class SpeechResult(val date: Long, val result: String, val isActive: Boolean = true, val sourcePath: Uri?) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(Uri::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeString(result)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeParcelable(sourcePath, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeechResult> {

        /**
         * Equal date means the same row, so two results sharing a timestamp are treated as one
         * item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SpeechResult>() {
            override fun areItemsTheSame(oldItem: SpeechResult, newItem: SpeechResult) =
                oldItem.date == newItem.date

            override fun areContentsTheSame(oldItem: SpeechResult, newItem: SpeechResult) =
                oldItem == newItem

        }

        override fun createFromParcel(parcel: Parcel): SpeechResult {
            return SpeechResult(parcel)
        }

        override fun newArray(size: Int): Array<SpeechResult?> {
            return arrayOfNulls(size)
        }

        fun getDiffUtil(): DiffUtil.ItemCallback<SpeechResult> {
            return diffCallback
        }
    }
}
