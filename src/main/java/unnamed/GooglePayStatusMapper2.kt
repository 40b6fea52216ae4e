/*
 * Maps a Google Pay status to a pay-methods update for the given set, and records in the shared
 * flag whether the status equals READY.
 */
package unnamed

import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import kotlin.jvm.internal.Ref

class GooglePayStatusMapper2(
  private val isReady: Ref.BooleanRef,
  private val payMethodsSet: PayMethodsSet,
) : Function1<Any, Any> {
  override operator fun invoke(status: Any): Any {
    // A status of any other type fails here with a ClassCastException.
    val mapped: StatusGooglePay = status as StatusGooglePay
    val isGooglePayReady: Boolean = mapped == StatusGooglePay.READY
    // Written through the shared Ref, so every holder of the same ref sees the readiness.
    isReady.element = isGooglePayReady
    return PayMethodsUpdate(
      payMethodsSet = payMethodsSet,
      isGooglePayReady = isGooglePayReady,
    )
  }
}
