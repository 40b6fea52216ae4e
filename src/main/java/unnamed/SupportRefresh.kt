package unnamed

/** The support screen was resumed: its items are to be loaded again. */
object SupportRefresh : SupportAction()
