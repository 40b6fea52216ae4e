package unnamed

/** Renewal screen: one-shot request, carried in the state's actions, to open the time picker. */
object ShowTimePickerAction : AccountUiAction()
