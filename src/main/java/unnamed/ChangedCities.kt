package unnamed

/** City selection: the city list changed (ActionFilter2 kind 15). */
object ChangedCities : CitySelectionAction()
