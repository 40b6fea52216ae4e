package unnamed

/** Whether [text] is null, empty or only whitespace (the call form of [String.isEmptyOrWhitespace]). */
internal fun isEmptyOrWhitespace(text: String?): Boolean = text.isEmptyOrWhitespace()
