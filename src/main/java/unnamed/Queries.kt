package unnamed

/**
 * Filters of (state, action) of the restore-password PIN screen: each picks the action that its
 * source answers.
 */
object Queries {
    /** Back: the toolbar's close icon, or the back key (which hands the screen its city). */
    val ButtonBackQuery: (Any?, Any?) -> Boolean =
        { _, action -> action is SelectionAction.BackButtonClicked || action is SelectionAction.CitySelectedAction }

    /** The PIN was filled in: it is sent on to the new password screen. */
    val ButtonSendPinCodeQuery: (Any?, Any?) -> Boolean = { _, action -> action is SelectionAction.ButtonSendPinCodeClicked }
}
