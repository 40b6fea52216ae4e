package unnamed

/** A stateless value told apart only by reference. */
class SentinelState private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SentinelState()
    }
}
