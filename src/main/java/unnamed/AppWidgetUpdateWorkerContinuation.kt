/*
 * Holds the suspended state of AppWidgetUpdateWorker.doWork, so the coroutine can carry on inside
 * doWork when it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.garrotor.widget.AppWidgetUpdateWorker

internal class AppWidgetUpdateWorkerContinuation(
    val worker: AppWidgetUpdateWorker,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var savedWorker: AppWidgetUpdateWorker? = null
    var result: Any? = null
    var labelBits: Int = 0

    // Stores the resumed value, flags the resumption and re-enters the worker's suspend method.
    public override fun invokeSuspend(ex: Result<Any?>): Any? {
        this.result = ex.value
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of labelBits
        // as they were.
        this.labelBits = this.labelBits or Integer.MIN_VALUE
        return (AppWidgetUpdateWorker::doWork as Function2<AppWidgetUpdateWorker, Continuation<Any?>, Any?>).invoke(worker, this)
    }
}
