/*
 * Holds a geometry type string and a list of coordinate lists, and flattens them into a Parcel as
 * a count followed by one double array per inner list.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable

class Location() : Parcelable {
    var type: String = ""
    var coordinates: MutableList<MutableList<Double>> = arrayListOf()

    /**
     * Reads type, then the coordinate lists, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString() ?: ""
        // For coordinates [[1.0, 2.0], [3.0, 4.0]], the writer puts 2 and then two arrays, so
        // repeat runs twice. A null array read back becomes an empty list.
        repeat(parcel.readInt()) { coordinates.add(parcel.createDoubleArray()?.toMutableList() ?: arrayListOf()) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(coordinates.size)
        coordinates.forEach { parcel.writeDoubleArray(it.toDoubleArray()) }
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
