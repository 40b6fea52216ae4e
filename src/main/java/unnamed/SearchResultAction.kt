/*
 * A map search event carrying a single SearchItem.
 */
package unnamed

class SearchResultAction(val searchResult: SearchItem) : MapSearchEvent()
