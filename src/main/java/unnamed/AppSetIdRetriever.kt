package unnamed

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task

/**
 * Passes the app set id of a task to a listener. Each pending listener is kept until its task
 * completes, so it is not collected before it is told.
 */
class AppSetIdRetriever {
    val lock = Any()
    val listeners = ArrayList<AppSetIdCallback>()

    fun retrieveAppSetId(task: Task<AppSetIdInfo>, listener: AppSetIdResultListener) {
        val callback = AppSetIdCallback(this, listener, 1)
        synchronized(lock) { listeners.add(callback) }
        @Suppress("UNCHECKED_CAST")
        (task as Task<Any?>).addOnCompleteListener(callback)
    }
}
