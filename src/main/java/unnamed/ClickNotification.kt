package unnamed

/** City selection: the notification permission text was tapped (ActionFilter2 kind 18). */
object ClickNotification : CitySelectionAction()
