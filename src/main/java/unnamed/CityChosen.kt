package unnamed

/** City selection: the city the user chose; a null id means none (ActionFilter2 kinds 10 and 11). */
data class CityChosen(val cityId: String?) : CitySelectionAction()
