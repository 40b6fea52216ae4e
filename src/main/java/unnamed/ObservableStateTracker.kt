/*
 * A base for trackers that hold a current value and notify listeners when it changes. Setting
 * value under lock stores it, copies the listener set and posts the calls to the main-thread
 * executor. Removing the last listener calls stopTracking.
 */
package unnamed

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor

abstract class ObservableStateTracker(
    context: Context,
    val taskExecutor: TaskExecutor
) {

    val appContext: Context = context.applicationContext
    var value: Any? = null
        set(value) {
            synchronized(lock) {
                // A null field is always replaced, even by null, and each such set notifies.
                // Listeners read this.value when they run, so they may see a later value.
                if (field == null || field != value) {
                    field = value

                    val listenersList: List<(Any?) -> Unit> = listeners.toList()

                    taskExecutor.mainThreadExecutor.execute {
                        for (listener in listenersList) {
                            listener.invoke(this.value)
                        }
                    }
                }
            }
        }
    val lock = Any()
    val listeners = mutableSetOf<(Any?) -> Unit>()

    abstract fun readCurrent(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()

    fun removeListener(
        listener: (Any?) -> Unit
    ) {
        synchronized(lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }
}
