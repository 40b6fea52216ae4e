package unnamed

/** Loading the selected parking failed; the error itself is dropped. */
object LoadFailed {
    override fun toString(): String = "LoadFailed"
}
