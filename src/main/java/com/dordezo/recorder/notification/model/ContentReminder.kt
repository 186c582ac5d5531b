/*
 * Holds the texts and image URL of one reminder. Gson reads it from JSON under the serialized
 * keys, and it can be passed through a Parcel.
 */
package com.dordezo.recorder.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentReminder(
    val title: String,
    val description: String,
    @SerializedName("image URL") val imageURL: String,
    @SerializedName("CTA button") val ctaButton: String
): Parcelable {

    /**
     * Writes the fields in constructor order. createFromParcel reads them back in that same order,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageURL)
        parcel.writeString(ctaButton)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentReminder> {
        override fun createFromParcel(parcel: Parcel): ContentReminder {
            // Each !! throws if the parcel holds a null string where a field was expected.
            return ContentReminder(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ContentReminder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentReminder> = Creator()
    }
}
