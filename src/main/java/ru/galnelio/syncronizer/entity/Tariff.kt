/*
 * Holds a tariff's id, name and description, which Jackson fills from JSON and which are parcelled
 * as a Parcelable nested inside FullZone.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class Tariff() : Parcelable {
    @field:JsonProperty("name") var name: String = ""
    @field:JsonProperty("description") var description: String = ""
    @field:JsonProperty("_id") var id: Int = 0

    /**
     * Reads id first, then name and description, mirroring writeToParcel. Null strings fall back
     * to empty ones so the non-null property types hold.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tariff> {
            override fun createFromParcel(parcel: Parcel): Tariff {
                return Tariff(parcel)
            }

            override fun newArray(size: Int): Array<Tariff?> {
                return arrayOfNulls(size)
            }
        }
    }
}
