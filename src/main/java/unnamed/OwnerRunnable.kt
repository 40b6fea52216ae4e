package unnamed

/**
 * A delayed step of a lifecycle owner, posted to the main handler. Kind 5 is the app's lifecycle
 * owner ([AppLifecycleOwner]) going to the background: once no activity is resumed it sends
 * ON_PAUSE, and once none is started either it sends ON_STOP.
 */
class OwnerRunnable(private val owner: Any, private val kind: Int) : Runnable {

    override fun run() {
        val lifecycleOwner = owner as AppLifecycleOwner
        if (lifecycleOwner.resumedCount == 0) {
            lifecycleOwner.pauseSent = true
            lifecycleOwner.registry.handleEvent(LifecycleEvent.ON_PAUSE)
        }
        if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
            lifecycleOwner.registry.handleEvent(LifecycleEvent.ON_STOP)
            lifecycleOwner.stopSent = true
        }
    }
}
