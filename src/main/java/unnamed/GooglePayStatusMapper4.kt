/*
 * Maps a Google Pay status to a PayMethodsUpdate of payMethodsSet, which allows Google Pay only
 * when the status is READY.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class GooglePayStatusMapper4(
    val isReady: Ref.BooleanRef,
    val payMethodsSet: PayMethodsSet
) : Function1<StatusGooglePay, PayMethodsUpdate> {

    override fun invoke(status: StatusGooglePay) =
        (status == StatusGooglePay.READY).let {
            // The caller's shared flag is set to the same answer.
            isReady.element = it
            PayMethodsUpdate(payMethodsSet, it)
        }

}
