/*
 * Holds one terminal record that Jackson binds from JSON and that is carried as a Parcelable,
 * including a nullable list of payment type strings. The parcel constructor reads id, description,
 * category, contacts, commission, center, location and paymentTypes in exactly the order
 * writeToParcel writes them. Any change to one method must be mirrored in the other.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.LocationDeserializer

class Terminal() : Parcelable {
    @field:JsonProperty("_id") var id: Int = 0
    @field:JsonProperty("description") var description: String? = null
    @field:JsonProperty("category") var category: Int = 0
    @field:JsonProperty("contacts") var contacts: String? = null
    @field:JsonProperty("commission") var commission: String? = null
    /**
     * Both center and location go through LocationDeserializer rather than Jackson's default
     * binding.
     */
    @field:JsonProperty("center") @field:JsonDeserialize(using = LocationDeserializer::class) var center: Location? = null
    @field:JsonProperty("location") @field:JsonDeserialize(using = LocationDeserializer::class) var location: Location? = null
    @field:JsonProperty("paymentTypes") var paymentTypes: MutableList<String>? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        description = parcel.readString()
        category = parcel.readInt()
        contacts = parcel.readString()
        commission = parcel.readString()
        center = parcel.readParcelable(Location::class.java.classLoader)
        location = parcel.readParcelable(Location::class.java.classLoader)
        // createStringArrayList returns null when the writer passed a null list, so an absent
        // paymentTypes stays null instead of becoming empty.
        paymentTypes = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeInt(category)
        parcel.writeString(contacts)
        parcel.writeString(commission)
        parcel.writeParcelable(center, flags)
        parcel.writeParcelable(location, flags)
        // writeStringList records a null list as null, which the reader turns back into null.
        parcel.writeStringList(paymentTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Terminal> {
            override fun createFromParcel(parcel: Parcel): Terminal {
                return Terminal(parcel)
            }

            override fun newArray(size: Int): Array<Terminal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
