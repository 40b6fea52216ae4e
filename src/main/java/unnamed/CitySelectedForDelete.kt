package unnamed

/** City selection: a saved city was picked for deletion (ActionFilter2 kind 10). */
object CitySelectedForDelete : CitySelectionAction()
