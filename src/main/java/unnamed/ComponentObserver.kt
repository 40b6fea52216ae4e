package unnamed

/**
 * What the lifecycle-aware layouts tell about their component owner: attach when the view is
 * attached to the window, detach when it leaves it.
 */
interface ComponentObserver {
    fun attach()

    fun detach()
}
