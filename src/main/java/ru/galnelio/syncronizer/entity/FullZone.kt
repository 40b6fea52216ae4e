/*
 * Holds one zone record that Jackson fills from JSON by the annotated field names and that can be
 * passed between Android components as a Parcelable. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them. That order differs from the declaration order: id
 * first, then description, tariff, active, center, location, number, type and prices. Nested
 * Tariff, Location and PriceItem objects go through their own parcel code and CREATORs.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.LocationDeserializer

class FullZone() : Parcelable {
    @field:JsonProperty("description") var description: String = ""
    @field:JsonProperty("tariff") var tariff: Tariff? = null
    @field:JsonProperty("active") var active: Boolean = false
    /**
     * Both center and location are built through LocationDeserializer rather than Jackson's
     * default binding.
     */
    @field:JsonProperty("center") @field:JsonDeserialize(using = LocationDeserializer::class) var center: Location? = null
    @field:JsonProperty("location") @field:JsonDeserialize(using = LocationDeserializer::class) var location: Location? = null
    @field:JsonProperty("number") var number: String = ""
    @field:JsonProperty("type") var type: String = ""
    @field:JsonProperty("prices") var prices: List<PriceItem> = emptyList()
    @field:JsonProperty("_id") var id: Int = 0

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // A null string read back becomes an empty string, so the non-null property type holds.
        description = parcel.readString() ?: ""
        tariff = parcel.readParcelable(Tariff::class.java.classLoader)
        active = parcel.readByte() != 0.toByte()
        center = parcel.readParcelable(Location::class.java.classLoader)
        location = parcel.readParcelable(Location::class.java.classLoader)
        number = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        // Prices are rebuilt with PriceItem.CREATOR, and a null result falls back to an empty
        // list.
        prices = parcel.createTypedArrayList(PriceItem.CREATOR) ?: emptyList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeParcelable(tariff, flags)
        // The flag travels as one byte, 1 or 0, matching the nonzero test in the constructor.
        parcel.writeByte(if (active) 1 else 0)
        parcel.writeParcelable(center, flags)
        parcel.writeParcelable(location, flags)
        parcel.writeString(number)
        parcel.writeString(type)
        parcel.writeTypedList(prices)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FullZone> {
            override fun createFromParcel(parcel: Parcel): FullZone {
                return FullZone(parcel)
            }

            override fun newArray(size: Int): Array<FullZone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
