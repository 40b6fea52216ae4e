package unnamed

/** A saved city as the city selection lists it: the city's view model. */
typealias SavedCityViewModel = CityViewModel
