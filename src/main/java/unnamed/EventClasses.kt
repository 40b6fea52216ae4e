package unnamed

/**
 * The classes of the search screen's events that its effects react to: [searchWithLocation] is
 * the typed query ([SearchQuery]), which the search turns into a query with the user's location.
 */
object EventClasses {
    @JvmField
    val searchWithLocation: Class<*> = SearchQuery::class.java
}
