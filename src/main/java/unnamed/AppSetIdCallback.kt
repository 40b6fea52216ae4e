/*
 * Completion listener with two jobs. With callback type 0 it removes a finished completion source
 * from an InvalidationClient. Otherwise it unregisters itself from an AppSetIdRetriever and
 * forwards either the app set ID with its scope or the failure to a result listener. Each removal
 * holds its owner's lock.
 */
package unnamed

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class AppSetIdCallback(private val owner: Any, private val completer: Any, private val callbackType: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (callbackType) {
            0 -> {
                val invalidationClient = owner as InvalidationClient
                val source = completer as TaskCompletionSource<*>
                synchronized(invalidationClient.lock) {
                    invalidationClient.completionSources.remove(source)
                }
            }

            else -> {
                val appSet = owner as AppSetIdRetriever
                val resolve = completer as AppSetIdResultListener

                // Unregisters before reporting, so this listener is already off the list when the
                // result is delivered.
                synchronized(appSet.lock) { appSet.listeners.remove(this) }

                // On failure the task's exception goes to onFailure instead, and it may be null.
                if (task.isSuccessful) {
                    (task.result as AppSetIdInfo).run {
                        // Scope values reported by AppSetIdInfo
                        resolve.onSuccess(
                            id, when (scope) {
                                // Scope 1 maps to APP, 2 to DEVELOPER, and any other value to
                                // UNKNOWN.
                                1 -> AppSetScope.APP
                                2 -> AppSetScope.DEVELOPER
                                else -> AppSetScope.UNKNOWN
                            }
                        )
                    }
                } else resolve.onFailure(task.exception)
            }
        }
    }
}
