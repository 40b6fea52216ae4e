package unnamed

/** Actions of a screen with a confirm button. */
abstract class ConfirmAction
