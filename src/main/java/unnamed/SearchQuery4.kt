/*
 * Search variant of UserLocationState that carries the typed string; equality and hash code depend
 * on that string alone, so two queries with the same text compare equal.
 */
package unnamed

class SearchQuery4(val searchString: String): UserLocationState() {
    override fun toString(): String = "Search(searchString=$searchString)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQuery4) return false
        if (searchString != other.searchString) return false
        return true
    }

    override fun hashCode(): Int {
        return searchString.hashCode()
    }
}
