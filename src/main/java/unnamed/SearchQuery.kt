/*
 * A MapSearchEvent whose only data is the searchString it carries.
 */
package unnamed

class SearchQuery(val searchString: String) : MapSearchEvent()
