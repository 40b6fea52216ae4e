package unnamed

/** Functions that the streams' operators share. */
object StreamFunctions {
    /** Gives each item itself (the key of an item for a distinct step that compares whole items). */
    @JvmField
    val IDENTITY: (Any?) -> Any? = { it }
}
