package unnamed

/** The map search's results as list rows (MultiFunction1 1, for more than three found items). */
class MapSearchResult(val listItems: List<ListItem>) : MapSearchEvent()
