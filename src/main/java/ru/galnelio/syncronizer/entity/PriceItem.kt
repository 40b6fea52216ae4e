/*
 * Pairs a vehicle type string with a nested Price, which Jackson binds from JSON and which is
 * passed as a Parcelable. FullZone carries a list of these.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class PriceItem() : Parcelable {
    @field:JsonProperty("vehicleType") var vehicleType: String = ""
    @field:JsonProperty("price") var price: Price? = null

    constructor(parcel: Parcel) : this() {
        vehicleType = parcel.readString() ?: ""
        // Price rebuilds itself from the parcel through its CREATOR. A null price written by
        // writeParcelable reads back as null.
        price = parcel.readParcelable(Price::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleType)
        parcel.writeParcelable(price, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceItem> {
            override fun createFromParcel(parcel: Parcel): PriceItem {
                return PriceItem(parcel)
            }

            override fun newArray(size: Int): Array<PriceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
