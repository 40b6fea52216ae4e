/*
 * Holds an optional min and max integer that Jackson binds from JSON, and carries them as a
 * Parcelable while keeping null distinct from zero.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class Price() : Parcelable {
    @field:JsonProperty("min") var min: Int? = null
    @field:JsonProperty("max") var max: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed value or null written by writeValue, so a null min stays
        // null. The safe cast also yields null for any other type.
        min = parcel.readValue(Int::class.java.classLoader) as? Int
        max = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(min)
        parcel.writeValue(max)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(parcel)
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }
}
