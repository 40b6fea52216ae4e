package unnamed

/**
 * Carries the raw search text, as an action of the vehicles screen.
 */
class SearchAction3(val search: String) : VehiclesAction()
