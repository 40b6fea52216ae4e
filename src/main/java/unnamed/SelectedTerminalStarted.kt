package unnamed

/**
 * The selected terminal store's first action (SelectedTerminalStore): a [TerminalAction], as the
 * store's filters (ActionFilterLambda2 24-26) take every action of the store for one.
 */
object SelectedTerminalStarted : TerminalAction() {
    override fun toString(): String = "SelectedTerminalStarted"
}
