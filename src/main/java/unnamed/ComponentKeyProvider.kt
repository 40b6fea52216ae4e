package unnamed

/**
 * Gives the key under which a screen's DI component is kept, so that the component outlives a
 * re-creation of the screen and is dropped when the screen goes for good.
 */
interface ComponentKeyProvider {
    fun getComponentKey(): String
}
