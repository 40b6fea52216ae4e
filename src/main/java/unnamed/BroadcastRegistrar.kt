/*
 * Keeps two untyped slots, first and second, whose meaning depends on which constructor or setup
 * call was used: command queue and result holder, timer and stoppable source, lifecycle host and
 * its wrapper, broadcast receiver and its host, or parent and child coordinator. Each method casts
 * the slots to the types it expects, so calling a method that doesn't match the setup fails at the
 * cast.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Handler

/**
 * Вспомогательный класс для широковещательных сообщений
 */
abstract class BroadcastRegistrar {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Any mode but 3 fills both slots for navigation; mode 3 leaves both null.
     */
    constructor(mode: Int) {
        if (mode != 3) {
            first = CommandQueue()
            second = ScreenResultHolder(0)
        }
    }

    constructor(timerSource: TimerSource, stoppable: StoppableSource) {
        first = timerSource
        second = stoppable
    }

    constructor(host: LifecycleHost) {
        first = host
        second = HostWrapper(host)
    }

    /**
     * first stays null until registerReceiver creates the receiver.
     */
    constructor(receiverHost: ReceiverHost) {
        second = receiverHost
    }

    fun unregisterReceiver() {
        val receiver = first as BroadcastReceiver?
        if (receiver != null) {
            // Unregistering a receiver the context doesn't hold throws IllegalArgumentException,
            // which is swallowed so the call can be repeated.
            try {
                (second as ReceiverHost).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
            first = null
        }
    }

    fun executeCommands(vararg commands: NavigationCommand) {
        val queue = first as CommandQueue
        // The commands run later on the queue's handler, not during this call.
        queue.handler.post(TaskRunnable(queue, commands, 10))
    }

    fun registerCoordinators(parentCoordinator: Coordinator, childCoordinator: Coordinator) {
        first = parentCoordinator
        second = childCoordinator
    }

    fun sendToChild(action: Any) {
        (second as Coordinator?)?.handle(action)
            ?: throw Exception("You need call registerCoordinators method before")
    }

    fun sendToParent(action: Any) {
        (first as Coordinator?)?.handle(action)
            ?: throw Exception("You need call registerCoordinators method before")
    }

    fun registerReceiver() {
        unregisterReceiver()
        val filter = createIntentFilter()
        // A null filter or one with no actions registers nothing, leaving the registrar
        // unregistered, because unregisterReceiver has already run.
        if (filter != null && filter.countActions() != 0) {
            // unregisterReceiver has just cleared first, so each registration makes a new
            // ForwardingReceiver.
            if ((first as BroadcastReceiver?) == null) {
                first = ForwardingReceiver(this, 0)
            }
            (second as ReceiverHost).context.registerReceiver(first as BroadcastReceiver?, filter)
        }
    }

    fun startDelayed(delay: Long) {
        val timerSource = first as TimerSource
        val callback = TimerCallback(this, 21)
        val timer = timerSource as DelayedTimer
        timer.listener = callback
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one.
        Handler().postDelayed(StartTask(timer, 28), delay)
    }

    /**
     * Cancels the timer before stopping the second source; both slots must hold the timer-setup
     * types.
     */
    fun stop() {
        ((first as TimerSource) as DelayedTimer).cancel()
        (second as StoppableSource).stop()
    }

    /** Mediator callers' names: [send] and [handle] go to the child, [sendBack] to the parent. */
    fun send(action: Any) = sendToChild(action)

    fun handle(action: Any) = sendToChild(action)

    fun sendBack(action: Any) = sendToParent(action)

    /** The broadcasts that [registerReceiver] listens to; with none, it registers nothing. */
    open fun createIntentFilter(): IntentFilter? = null

    /** Runs on each broadcast that [registerReceiver] listens to; a registrar that listens to none does nothing. */
    open fun process() {}
}
