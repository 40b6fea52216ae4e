package unnamed

/** A dialog's button callback: runs when the user taps the button. */
typealias DialogCallback = () -> Unit
