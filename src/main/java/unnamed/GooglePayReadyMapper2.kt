/*
 * Maps a Google Pay status to a PayMethodsUpdate for the given method set, marking it ready only
 * for StatusGooglePay.READY.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

internal class GooglePayReadyMapper2 : Function1<StatusGooglePay, PayMethodsUpdate> {

    private val payReady: Ref.BooleanRef
    private val payMethods: PayMethodsSet

    constructor(payReady: Ref.BooleanRef, payMethods: PayMethodsSet) {
        this.payReady = payReady
        this.payMethods = payMethods
    }

    override fun invoke(status: StatusGooglePay): PayMethodsUpdate {
        // The result is also written into the shared BooleanRef, so whoever holds that ref sees
        // the latest readiness.
        payReady.element = status == StatusGooglePay.READY
        return PayMethodsUpdate(payMethods, payReady.element)
    }
}
