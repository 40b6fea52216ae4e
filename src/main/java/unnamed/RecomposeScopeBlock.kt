/*
 * Captures eleven arguments and two changed-bit values so a composable block can be invoked again
 * later with a new Composer.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class RecomposeScopeBlock(
    val owner: ComposableBlock,
    val argument1: Any?,
    val argument2: Any?,
    val argument3: Any?,
    val argument4: Any?,
    val argument5: Any?,
    val argument6: Any?,
    val argument7: Any?,
    val argument8: Any?,
    val argument9: Any?,
    val argument10: Any?,
    val argument11: Any?,
    val changedBits: Int,
    val changedBits2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Ignores the incoming changed value; forwards the stored changedBits with bit 0 set and
     * changedBits2 unchanged.
     */
    override operator fun invoke(nc: Composer, changed: Int) {
        owner.invoke(argument1, argument2, argument3, argument4, argument5, argument6, argument7, argument8,
            argument9, argument10, argument11, nc, changedBits or 1, changedBits2)
    }
}
