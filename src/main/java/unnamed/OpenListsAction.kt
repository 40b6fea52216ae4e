package unnamed

/** City selection: the city lists are to be opened (ActionFilter2 kind 14). */
object OpenListsAction : CitySelectionAction()
