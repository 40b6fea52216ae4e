package unnamed

/** The e-mail report's send button was pressed: the report's data is to be checked and sent. */
object ClearTimePickerTo : BaseDateAction()
