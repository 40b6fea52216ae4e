package unnamed

/**
 * A pending release guarded by [lock]: FileWatcherRunnable kind 6 clears [pending] and tells
 * [listener] under the lock.
 */
class GuardedState(@JvmField val listener: ReleaseListener) {
    @JvmField val lock = Any()

    @JvmField var pending = false

    /** Told when the pending state is released. */
    fun interface ReleaseListener {
        fun onReleased()
    }
}
