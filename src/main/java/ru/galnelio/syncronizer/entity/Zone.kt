/*
 * Holds a zone's id, number, type and description, which Jackson fills from JSON and which are
 * carried as a Parcelable inside Parking.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class Zone() : Parcelable {
    @field:JsonProperty("number") var number: String = ""
    /**
     * The JSON key "type" binds to the property named typeid.
     */
    @field:JsonProperty("type") var typeid: String = ""
    @field:JsonProperty("description") var description: String = ""
    @field:JsonProperty("_id") var id: Int = 0

    /**
     * Reads id, then number, typeid and description, in the order writeToParcel writes them. A
     * null string becomes an empty string.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        number = parcel.readString() ?: ""
        typeid = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(number)
        parcel.writeString(typeid)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(parcel: Parcel): Zone {
                return Zone(parcel)
            }

            override fun newArray(size: Int): Array<Zone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
