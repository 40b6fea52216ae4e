/*
 * A map action for one search object type; equality and hash depend on type alone, and toString
 * prints Search rather than the class name.
 */
package unnamed

import ru.galnelio.domain.entity.search.SearchObjectType

class SearchAction(val type: SearchObjectType) : MapAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchAction) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int = type.hashCode()
    override fun toString(): String = "Search(type=$type)"
}
