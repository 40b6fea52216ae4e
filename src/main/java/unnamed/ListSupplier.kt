/*
 * Zero-argument function that hands back its stored list for every kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListSupplier(val list : List<*>, val kind : Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke() = when (kind) {
        else -> list
    }
}
