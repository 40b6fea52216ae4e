package unnamed

import io.reactivex.functions.Function

/**
 * The fallback of a failed payment chain (onErrorReturn): the error becomes the screen's
 * [PaymentParkingErrorAction]. [kind] is the number of the chain that uses it (2: paying with the
 * selected method, 3: paying from the balance).
 */
class ErrorActionFallback(@JvmField val kind: Int) : Function<Throwable, Any> {

    override fun apply(error: Throwable): Any = PaymentParkingErrorAction(error)
}
