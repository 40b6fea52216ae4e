package unnamed

/** Tells whether a value is flagged. */
interface FlagSpec {
    fun isFlagged(btn: Float): Boolean
}
