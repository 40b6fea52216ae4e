package unnamed

/** The edit-full-name screen's request ended: the progress hides and the fields are unlocked. */
object ProgressHiddenItem
