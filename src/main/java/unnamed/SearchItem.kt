/*
 * Holds a search result. Its equality, hash and string forms cover all seven values, including the
 * distance, which can be set after construction.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString

import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.search.SearchObjectType

class SearchItem(
    val id: Int,
    val name: Spannable,
    address: SpannableString,
    override val location: Location?,
    val price: Int?,
    val objectType: SearchObjectType
) : BaseDistance {
    /**
     * The constructor takes a SpannableString, but the address is exposed as a Spannable.
     */
    val address: Spannable = address
    /**
     * This is the only mutable field. It is part of equality and of the hash, so setting it
     * changes both.
     */
    override var distance: Int? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (location != other.location) return false
        if (price != other.price) return false
        if (objectType != other.objectType) return false
        if (distance != other.distance) return false

        return true
    }

    /**
     * Mixes the fields in order with factor 31. A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + objectType.hashCode()
        result = 31 * result + (distance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchItem(id=$id, name=$name, address=$address, location=$location, price=$price, objectType=$objectType, distance=$distance)"
    }
}
