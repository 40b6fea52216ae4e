package unnamed

import java.util.concurrent.Callable

/**
 * Fixed fallbacks given when a source is subscribed to, by [kind]: 4, the error of a request whose
 * kind ([DeferredRequest.requestKind]) is none of the HTTP methods.
 */
class FallbackSupplier(@JvmField val kind: Int) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        4 -> IllegalArgumentException("Unknown request kind")
        else -> throw IllegalStateException("No fallback of kind $kind")
    }
}
