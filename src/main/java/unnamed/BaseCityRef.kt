package unnamed

/**
 * Base of the city reference that a sign-in screen dispatches with the id and name of the city
 * that the user came from ([CityRef]).
 */
abstract class BaseCityRef : BaseAction()
