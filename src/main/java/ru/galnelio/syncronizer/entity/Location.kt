package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Geometry with a type name and nested coordinate lists, filled by LocationDeserializer on the
 * JSON side.
 */
class Location() : Parcelable {
    var type: String = ""
    // coordinates are not written to the parcel
    var coordinates: MutableList<MutableList<Double>> = arrayListOf()

    /**
     * Only type survives a parcel round trip; a Location read here always has an empty coordinates
     * list.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
