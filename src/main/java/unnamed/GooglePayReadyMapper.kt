/*
 * Maps each Google Pay status to a PayMethodsUpdate holding the default method set and a readiness
 * flag that is true only for READY.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class GooglePayReadyMapper(
        private val isGooglePayReady: Ref.BooleanRef,
        private val defaultPayMethods: PayMethodsSet
) : Function1<StatusGooglePay, Any> {

    override fun invoke(status: StatusGooglePay): Any =
            PayMethodsUpdate(
                    defaultPayMethods,
                    (status == StatusGooglePay.READY)
                            .also {
                                // The flag is also written into the shared ref, so code holding
                                // the same BooleanRef sees the last readiness mapped.
                                isGooglePayReady.element = it
                            }
            )
}
