package unnamed

/** City selection: the user's location is to be updated (ActionFilter2 kind 16). */
object UpdateCurrentLocation : CitySelectionAction()
