package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.newCoroutineContext

/**
 * Coroutine helpers that the code calls on this name: dependency checks, scopes and jobs, the first
 * value of a flow, a child context of a scope.
 */
open class CoroutineUtils {
    companion object {
        @JvmStatic
        fun <T> checkNotNull(value: T?): T =
            value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

        /** A scope running in [context]. */
        @JvmStatic
        fun execute(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        @JvmStatic
        fun supervisorJob() = SupervisorJob()

        suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
            scope.newCoroutineContext(context)
    }
}
