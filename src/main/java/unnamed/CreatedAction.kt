package unnamed

/** City selection: the screen was created (ActionFilter2 kinds 9 and 12). */
object CreatedAction : CitySelectionAction()
