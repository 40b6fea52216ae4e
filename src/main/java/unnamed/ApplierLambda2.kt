/*
 * Callable that ignores the screen and data source and asks the applier to move nodes using its
 * three stored integers, in order.
 */
package unnamed

import androidx.compose.runtime.Applier

class ApplierLambda2(
    val first: Int,
    val second: Int,
    val third: Int,
) : (Applier<*>, Screen, DataSource) -> Unit {
    override fun invoke(p1: Applier<*>, p2: Screen, p3: DataSource) {
        p1.move(first, second, third)
    }
}
