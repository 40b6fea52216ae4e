package unnamed

/** The edit-full-name screen's continue button can be pressed. */
object ButtonEnabledItem
