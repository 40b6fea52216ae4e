package unnamed

/**
 * A shared marker that [BundleSource] touches so that it is set up before a value is read
 * ([BundleSource.loadModeB]).
 */
class ModeB private constructor() {
    companion object {
        @JvmField val instance = ModeB()
    }
}
