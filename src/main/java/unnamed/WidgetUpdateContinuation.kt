/*
 * Saves the suspended state of outer.update as a coroutine continuation between suspensions. Each
 * resume stores the incoming result, sets the label's sign bit, and re-enters update with
 * placeholder arguments and this object, so update can read the fields saved here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WidgetUpdateContinuation(
    val outer: ComposableContent,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var widgetUpdater: ComposableContent? = null
    var context: Context? = null
    var appWidgetManager: AppWidgetManager? = null
    var appWidgetId = 0
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume point index; its lower bits survive when the sign bit is set.
     */
    var coroutineLabel = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE sets only the sign bit, leaving the lower label bits intact.
        coroutineLabel = coroutineLabel or Int.MIN_VALUE
        return outer.update(null, null, 0, null, this)
    }
}
