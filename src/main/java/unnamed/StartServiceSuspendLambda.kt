/*
 * Captures the arguments for one startService call so a coroutine can run it later; invokeSuspend
 * forwards them in the service's order and returns its result.
 */
package unnamed

import android.content.Context
import android.os.Bundle

internal class StartServiceSuspendLambda(
    private val startId: Int,
    private val timeout: Long,
    private val context: Context,
    private val bundle: Bundle,
    private val service: ScreenContentBuilder,
    private val callback: WidgetLayout,
    private val extra: Any?
) {
    suspend fun invokeSuspend(): Any? {
        return service.startService(context, startId, extra, bundle, timeout, callback)
    }
}
