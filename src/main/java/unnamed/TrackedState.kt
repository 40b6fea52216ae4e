package unnamed

/**
 * A shared marker that [BundleSource] touches so that it is set up before a value is read
 * ([BundleSource.loadTrackedState]).
 */
class TrackedState private constructor() {
    companion object {
        @JvmField val instance = TrackedState()
    }
}
