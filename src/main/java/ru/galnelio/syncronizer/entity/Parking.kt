/*
 * Holds one parking record that Jackson binds from JSON and that moves across Android components
 * as a Parcelable. Reading and writing follow the same fixed field order, so adding or moving a
 * field means changing both methods together. A mismatch shifts every later read. Nested Location,
 * Spaces and Zone values use their own parcel code, and the string fields stay nullable rather
 * than being defaulted.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.LocationDeserializer

class Parking() : Parcelable {
    @field:JsonProperty("_id") var id: Int = 0
    @field:JsonProperty("description") var description: String? = null
    @field:JsonProperty("name") var name: String? = null
    @field:JsonProperty("subway") var subway: String? = null
    @field:JsonProperty("category") var category: Int = 0
    /**
     * Both center and location use LocationDeserializer instead of default Jackson binding.
     */
    @field:JsonProperty("center") @field:JsonDeserialize(using = LocationDeserializer::class) var center: Location? = null
    @field:JsonProperty("location") @field:JsonDeserialize(using = LocationDeserializer::class) var location: Location? = null
    @field:JsonProperty("spaces") var spaces: Spaces? = null
    @field:JsonProperty("photoUrl") var photoUrl: String? = null
    @field:JsonProperty("blocked") var blocked: Boolean = false
    @field:JsonProperty("zone") var zone: Zone? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        description = parcel.readString()
        name = parcel.readString()
        subway = parcel.readString()
        category = parcel.readInt()
        // readParcelable returns null when writeParcelable was given null, so a missing center or
        // location survives the round trip.
        center = parcel.readParcelable(Location::class.java.getClassLoader())
        location = parcel.readParcelable(Location::class.java.getClassLoader())
        spaces = parcel.readParcelable(Spaces::class.java.getClassLoader())
        photoUrl = parcel.readString()
        // Any nonzero byte reads as true, and the writer only writes 1 for true and 0 for false.
        blocked = parcel.readByte().toInt() != 0
        zone = parcel.readParcelable(Zone::class.java.getClassLoader())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(subway)
        parcel.writeInt(category)
        parcel.writeParcelable(center, flags)
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(spaces, flags)
        parcel.writeString(photoUrl)
        parcel.writeByte(if (blocked) 1 else 0)
        parcel.writeParcelable(zone, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Parking> {
            override fun createFromParcel(parcel: Parcel): Parking {
                return Parking(parcel)
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for typed arrays.
            override fun newArray(size: Int): Array<Parking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
