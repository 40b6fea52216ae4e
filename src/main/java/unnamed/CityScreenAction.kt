package unnamed

/** Base of the actions of the city screen, such as the user picking a city ([SelectCityAction]). */
abstract class CityScreenAction : Action()
