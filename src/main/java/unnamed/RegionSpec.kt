package unnamed

/** A region that may hold nothing. */
interface RegionSpec {
    fun isEmpty(): Boolean
}
