package unnamed

/** A text loaded for a screen ([text]), handed to its store as an action. */
data class TextWrapper(val text: String)
