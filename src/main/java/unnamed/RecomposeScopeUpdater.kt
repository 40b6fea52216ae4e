/*
 * Wraps a composable block and eight stored arguments as a two-argument function that reruns the
 * block with the given composer. It ignores its int argument and sets the lowest bit of the stored
 * flags, so 6 passes as 7.
 */
package unnamed

import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock

import kotlin.jvm.internal.Lambda

class RecomposeScopeUpdater(
    val scope: ComposableBlock,
    val arg1: Any?, val arg2: Any?, val arg3: Any?,
    val arg4: Any?, val arg5: Any?, val arg6: Any?,
    val arg7: Any?, val arg8: Any?,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(nc: ComposeContext, unused: Int) {
        scope.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, nc, changed or 1)
    }
}
