package unnamed

/**
 * An owner that keeps its DI component in the registry under [getComponentKey].
 */
interface ComponentKeyOwner {
    fun getComponentKey(): String
}
