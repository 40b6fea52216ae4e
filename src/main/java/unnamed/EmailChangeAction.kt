package unnamed

/**
 * Carries the new email string.
 */
data class EmailChangeAction(val email: String) : BaseDateAction() {

    /** The e-mail change screen opened with the current [email]. */
    data class Init(val email: String) : BaseDateAction()

    /** The text of the e-mail field changed. */
    data class EmailTextChange(val text: String) : BaseDateAction()

    /** The continue button was pressed. */
    object ContinueClick : BaseDateAction()

    /** Back was pressed. */
    object NavBack : BaseDateAction()
}
