package unnamed

import java.util.concurrent.Callable

/**
 * Fixed fallbacks given when a source is subscribed to, by [kind]: 4, the error of a request whose
 * kind ([DeferredRequest.requestKind]) is none of the HTTP methods; 26 and 27, the errors of a legal
 * entity's drivers lookup when the account has no legal entity info or there is no account.
 */
class FallbackSupplier(@JvmField val kind: Int) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        4 -> IllegalArgumentException("Unknown request kind")
        26 -> InternalError("Empty LegalEntityInfo")
        27 -> InternalError("Account is null")
        else -> throw IllegalStateException("No fallback of kind $kind")
    }
}
