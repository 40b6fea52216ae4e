package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Tracks system state change using [BroadcastReceiver].
 *
 */
abstract class BroadcastConstraintTracker(
    context: Context,
    taskExecutor: TaskExecutor
) : ObservableStateTracker(context, taskExecutor) {

    /**
     * Index 1 selects this tracker's dispatch inside IndexedBroadcastReceiver.
     */
    val receiver = IndexedBroadcastReceiver(this, 1)

    /**
     * @return [IntentFilter] to filter relevant broadcast intent to be handled in [handleReceive].
     */
    abstract fun getIntentFilter(): IntentFilter

    /**
     * Provides the implementation to handle intents.
     */
    abstract fun handleReceive(intent: Intent)

    /**
     * Final so subclasses cannot skip registration; they customise only the filter and the intent
     * handling.
     */
    final override fun startTracking() {
        Logger2.get().log(
            ConstraintTrackerTags.TAG,
            "${javaClass.simpleName}: registering receiver"
        )
        // Registers through the application context, so the receiver is not bound to a short-lived
        // activity context.
        appContext.registerReceiver(receiver, getIntentFilter())
    }

    final override fun stopTracking() {
        Logger2.get().log(
            ConstraintTrackerTags.TAG,
            "${javaClass.simpleName}: unregistering receiver"
        )
        // Throws if the receiver is not registered, so this must be paired with a prior
        // startTracking call.
        appContext.unregisterReceiver(receiver)
    }
}
