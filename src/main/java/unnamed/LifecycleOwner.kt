package unnamed

/**
 * Has a [Lifecycle]: a screen or view whose lifecycle events reach the observers added to it.
 */
interface LifecycleOwner {
    fun getLifecycle(): Lifecycle
}
