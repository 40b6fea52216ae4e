/*
 * Turns each Google Pay status into a pay-methods update for one fixed set, and keeps the
 * readiness in a flag that other code may share.
 */
package unnamed

import kotlin.jvm.internal.Ref

import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class PayMethodsStatusMapper(
    private val readyFlag: Ref.BooleanRef,
    private val payMethods: PayMethodsSet
): Function1<StatusGooglePay, PayMethodsUpdate> {
    override fun invoke(status: StatusGooglePay): PayMethodsUpdate {
        // Only READY counts as ready, so any other status clears a flag set by an earlier status.
        readyFlag.element = status == StatusGooglePay.READY
        return PayMethodsUpdate(payMethods, readyFlag.element)
    }
}
