package unnamed

/** The categories the search screen offers were built (its category items). */
class SearchCategoriesLoaded(val categories: List<*>) : MapSearchEvent()
