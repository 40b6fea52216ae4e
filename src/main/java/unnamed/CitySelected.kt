package unnamed

/** City selection: a city was picked (ActionFilter2 kind 8). */
object CitySelected : CitySelectionAction()
