package unnamed

/** Loading the selected terminal failed; the error itself is dropped. */
object TerminalLoadFailed : TerminalLoadState() {
    override fun toString(): String = "TerminalLoadFailed"
}
