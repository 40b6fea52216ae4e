package unnamed

/** A city as the city selection list shows it ([CityViewModel]), under the name its actions use. */
typealias City2 = CityViewModel
