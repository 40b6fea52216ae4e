package unnamed

/** The fines screen's user documents are shown again, all of them folded. */
object DocumentReloadAction : Action6()
