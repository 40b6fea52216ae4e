package unnamed

/** The edit-full-name screen's continue button cannot be pressed. */
object ButtonDisabledItem
