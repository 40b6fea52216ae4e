package unnamed

/**
 * The looks of a button, as the screens name them.
 */
typealias ButtonStyle = ButtonState
