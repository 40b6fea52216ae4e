package unnamed

/** Functions of the parked-out timestamps stream (see [ListenWebViewAction] 29). */
object FreeSpaceLambdas {

    /** Only a set with at least one timestamp goes on. */
    @JvmField val HAS_TIMESTAMPS: (Any?) -> Any? = ResultMapper(15)

    /** The timestamps become the map's free-spaces state. */
    @JvmField val TO_FREE_SPACES: (Any?) -> Any? = ResultMapper(16)
}
