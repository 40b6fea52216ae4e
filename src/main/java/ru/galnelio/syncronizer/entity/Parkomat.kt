/*
 * Holds one parkomat record that Jackson binds from JSON and that is carried between Android
 * components as a Parcelable. writeToParcel writes id, number, description, category, contacts,
 * center, location, spaces and active, and the parcel constructor reads them back in that same
 * order. Nested Location and Spaces values are written through their own writeToParcel methods and
 * rebuilt through their CREATORs.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.LocationDeserializer

class Parkomat() : Parcelable {
    @field:JsonProperty("_id") var id: Int = 0
    @field:JsonProperty("number") var number: Int = 0
    @field:JsonProperty("description") var description: String? = null
    @field:JsonProperty("category") var category: Int = 0
    @field:JsonProperty("contacts") var contacts: String? = null
    @field:JsonProperty("center") @field:JsonDeserialize(using = LocationDeserializer::class) var center: Location? = null
    @field:JsonProperty("location") @field:JsonDeserialize(using = LocationDeserializer::class) var location: Location? = null
    @field:JsonProperty("spaces") var spaces: Spaces? = null
    @field:JsonProperty("active") var active: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        number = parcel.readInt()
        description = parcel.readString()
        category = parcel.readInt()
        contacts = parcel.readString()
        center = parcel.readParcelable(Location::class.java.getClassLoader())
        location = parcel.readParcelable(Location::class.java.getClassLoader())
        spaces = parcel.readParcelable(Spaces::class.java.getClassLoader())
        // The byte written for active is 1 or 0, and any nonzero byte reads back as true.
        active = parcel.readByte().toInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(number)
        parcel.writeString(description)
        parcel.writeInt(category)
        parcel.writeString(contacts)
        parcel.writeParcelable(center, flags)
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(spaces, flags)
        parcel.writeByte(if (active) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android runtime looks up by name
         * when unparceling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Parkomat> {
            override fun createFromParcel(parcel: Parcel): Parkomat {
                return Parkomat(parcel)
            }

            override fun newArray(size: Int): Array<Parkomat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
