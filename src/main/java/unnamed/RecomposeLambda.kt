/*
 * Restart callback that re-invokes a composable block with ten captured values and the given
 * composer, so the block can run again with the same inputs. Both changed-flag words come from the
 * stored fields rather than from the int argument of invoke.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock

import kotlin.jvm.functions.Function2

class RecomposeLambda(
    owner: ComposableBlock,
    captured0: Any?,
    captured1: Any?,
    captured2: Any?,
    captured3: Any?,
    captured4: Any?,
    captured5: Any?,
    captured6: Any?,
    captured7: Any?,
    captured8: Any?,
    captured9: Any?,
    changedBits: Int,
    changedBits1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The composable block run on each invoke, taking ten values, the composer and two flag words.
     */
    val owner: ComposableBlock = owner
    /**
     * Captured values are passed to owner in order, captured0 first.
     */
    val captured0: Any? = captured0
    val captured1: Any? = captured1
    val captured2: Any? = captured2
    val captured3: Any? = captured3
    val captured4: Any? = captured4
    val captured5: Any? = captured5
    val captured6: Any? = captured6
    val captured7: Any? = captured7
    val captured8: Any? = captured8
    val captured9: Any? = captured9
    val changedBits: Int = changedBits
    val changedBits1: Int = changedBits1

    override fun invoke(composer: Composer, i: Int) {
        // Forces bit 1 on in the first changed flag word passed on, while the second word passes
        // through unchanged.
        owner.invoke(captured0, captured1, captured2, captured3, captured4, captured5, captured6, captured7, captured8, captured9, composer, changedBits or 1, changedBits1)
    }
}
