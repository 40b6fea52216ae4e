package unnamed

/** Phone-input screen: the city's availability is to be checked. */
object ActionGetCityEnabled : CityChangeBase()
