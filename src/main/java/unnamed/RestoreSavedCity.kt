package unnamed

/** Put [cityViewModel] back among the saved cities, where [DeleteSavedCity] took it off. */
data class RestoreSavedCity(val cityViewModel: CityViewModel) : CityAction()
