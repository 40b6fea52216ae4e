package unnamed

import android.os.Handler

class AppLifecycleOwner : LifecycleOwner {
    @JvmField
    var startedCount = 0

    @JvmField
    var resumedCount = 0

    @JvmField
    var handler: Handler? = null

    // true until the first ON_RESUME is dispatched
    @JvmField
    var pauseSent = true

    @JvmField
    var stopSent = true

    @JvmField
    val registry = LifecycleRegistry(this)

    @JvmField
    val delayedPauseRunnable = OwnerRunnable(this, 5)

    /** The activity callbacks that feed the counters above, registered on the application. */
    @JvmField
    internal val listener = ProcessLifecycleCallbacks(this)

    /** Handed to the activities' report fragments below API 29 (see [ProcessLifecycleCallbacks]). */
    @JvmField
    val providerProxy = LifecycleOwnerHolder(this)

    // The names under which the lifecycle callbacks read the fields above.
    var resumePending: Boolean
        get() = pauseSent
        set(value) { pauseSent = value }

    var stopPending: Boolean
        get() = stopSent
        set(value) { stopSent = value }

    var startedCounter: Int
        get() = startedCount
        set(value) { startedCount = value }

    val lifecycleRegistry: LifecycleRegistry
        get() = registry

    override fun getLifecycle(): Lifecycle {
        return registry
    }

    fun activityResumed() {
        // Only the change from zero to one resumed activity has an effect.
        resumedCount++
        if (resumedCount == 1) {
            // On the first resume no pause has been sent, so ON_RESUME is sent; otherwise a
            // pending delayed pause is cancelled.
            if (pauseSent) {
                registry.handleEvent(LifecycleEvent.ON_RESUME)
                pauseSent = false
            } else {
                // Requires handler to be set before any resume after the first.
                handler!!.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    companion object {
        @JvmField
        val instance: AppLifecycleOwner = AppLifecycleOwner()
    }
}

/**
 * What the report fragment of an activity tells of its start and resume below API 29: the
 * process lifecycle owner whose counters it updates.
 */
class LifecycleOwnerHolder(@JvmField val owner: AppLifecycleOwner)
