package unnamed

/** City selection: the location permission was asked about (ActionFilter2 kind 12). */
object LocationAction : CitySelectionAction()
