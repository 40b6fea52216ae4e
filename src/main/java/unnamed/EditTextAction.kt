package unnamed

/**
 * Base of the actions that a screen's text field sends to the screen's store.
 */
abstract class EditTextAction
