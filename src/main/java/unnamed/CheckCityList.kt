package unnamed

/** Show the city list again when there is one (after a permission or location change). */
object CheckCityList : CityAction()
