/*
 * Adapts a three-argument composable block to a (Composer, Int) call: the passed int is ignored,
 * and the stored arguments and flags are forwarded with the lowest bit forced on.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock

class ContentLambda(
    val owner: ComposableBlock,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        realIndex: Int
    ) {
        owner.invoke(arg2, arg3, arg4, composer, changed or 0b1)
    }
}
