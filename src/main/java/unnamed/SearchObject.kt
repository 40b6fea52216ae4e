package unnamed

/** A search for the objects of one kind, named by [objectType] as the search shows it (a street parking, a parkomat...). */
class SearchObject(val objectType: String) : MapSearchEvent() {
    override fun equals(other: Any?): Boolean = other is SearchObject && objectType == other.objectType

    override fun hashCode(): Int = objectType.hashCode()

    override fun toString(): String = "SearchObject(objectType=$objectType)"
}
