/*
 * A map search event carrying the entered search string.
 */
package unnamed

class SearchQuery3(val searchString: String) : MapSearchEvent()
