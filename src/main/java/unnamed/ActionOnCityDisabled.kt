package unnamed

/** Phone-input screen: the chosen city is not available for signing in. */
object ActionOnCityDisabled : CityChangeBase()
