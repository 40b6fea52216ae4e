package unnamed

/** City selection: the saved cities changed (ActionFilter2 kind 15). */
object ChangedSavedCities : CitySelectionAction()
