package unnamed

import kotlin.jvm.internal.Intrinsics

/** Turns an error of the payment flow's sources into the payment store's error action. */
object SharedErrors {

    /** [e] must not be null ([name] names it in the failure); the action carries [error]. */
    @JvmStatic
    fun toErrorAction(e: Throwable?, name: String, error: Throwable): PaymentErrorAction {
        Intrinsics.checkNotNullParameter(e, name)
        return PaymentErrorAction(error)
    }
}
