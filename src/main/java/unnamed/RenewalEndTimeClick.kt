package unnamed

/** Renewal screen: the end time row was tapped (the store answers with [ShowTimePickerAction]). */
object RenewalEndTimeClick : AccountUiAction()
