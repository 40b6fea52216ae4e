package unnamed

/**
 * Carries the raw search text as a vehicles state.
 */
class SearchAction3(val search: String) : VehiclesState()
