package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Makes the coroutine scopes of one-off view jobs (see [setHtmlText]). */
object ScopeFactory {
    /** A job whose children fail alone, without cancelling each other. */
    fun newJob(): Job = SupervisorJob()

    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
