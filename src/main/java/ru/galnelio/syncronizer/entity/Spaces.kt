/*
 * Holds two optional counts, total and forDisabled, which Jackson binds from JSON and which are
 * carried as a Parcelable. Parking and Parkomat embed this type.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class Spaces() : Parcelable {
    @field:JsonProperty("total") var total: Int? = null
    @field:JsonProperty("forDisabled") var forDisabled: Int? = null

    constructor(parcel: Parcel) : this() {
        // writeValue and readValue keep a missing count as null instead of turning it into 0. For
        // example, total = null with forDisabled = 4 round-trips unchanged.
        total = parcel.readValue(Int::class.java.classLoader) as? Int
        forDisabled = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(total)
        parcel.writeValue(forDisabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Spaces> {
            override fun createFromParcel(parcel: Parcel): Spaces {
                return Spaces(parcel)
            }

            override fun newArray(size: Int): Array<Spaces?> {
                return arrayOfNulls(size)
            }
        }
    }
}
