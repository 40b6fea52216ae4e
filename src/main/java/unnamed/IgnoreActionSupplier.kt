package unnamed

import java.util.concurrent.Callable

/**
 * The value a completed step gives when its result does not matter (the next step ignores it):
 * [IgnoreActionHolder]. [kind] is the number of the chain that uses it (7: start payment,
 * 9: renewal).
 */
class IgnoreActionSupplier(@JvmField val kind: Int) : Callable<Any> {

    override fun call(): Any = IgnoreActionHolder
}
