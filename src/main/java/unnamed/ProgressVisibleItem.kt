package unnamed

/** The edit-full-name screen's request runs: the progress shows and the fields are locked. */
object ProgressVisibleItem
