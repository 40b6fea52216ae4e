package unnamed

/**
 * Carries the raw search text as a vehicles state.
 */
class SearchAction(val search: String) : VehiclesState()
