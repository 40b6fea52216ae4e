/*
 * Maps a ReservationWrapper to the next action. If isEmptyOrWhitespace holds for the payment URL,
 * the result is one of three actions: a renewal success for a reservation with a nonzero id, an
 * SMS action for the INTERNAL_SMS payment type, or an error. Otherwise it rewrites the URLs of the
 * request held in state in place, and then picks an external site, PaymentActions or a web view.
 * Both paths that read the request cast state to GooglePayAction, which throws if state is another
 * type.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

class ReservationPaymentLambda(private val dto: ReservationDto, private val state: Action4,
    private val needOpenInExternalWeb: IsNeedOpenInExternalWebUseCase,) : Function1<ReservationWrapper, Any> {
    override operator fun invoke(reservationWrapper: ReservationWrapper): Any {
        if ((isEmptyOrWhitespace(reservationWrapper.paymentUrl))) when {
            reservationWrapper.reservation != null && reservationWrapper.reservation!!.id != 0 -> {
                if (reservationWrapper.reservation != null) {
                    val reservation = reservationWrapper.reservation!!
                    // A reservation with an empty vrp takes the vrp from the request dto before it
                    // is returned.
                    if (TextUtils.isEmpty(reservation.vrp)) reservation.vrp = dto.vrp
                    return SuccessfulRenewReservationReturnAction(reservation, dto.parkingId)
                } else {
                    val ex = InternalError("Reservation is null")
                    return ErrorAction(ex)
                }
            }

            (state as GooglePayAction).request.paymentType == PayMethodInfo.PaymentType.INTERNAL_SMS.toString() -> return SmsPaymentAction.INSTANCE

            else -> {
                val ex = InternalError("Payment methods unknown")
                return ErrorAction(ex)
            }
        }

        val paymentUrl = reservationWrapper.paymentUrl
        if (paymentUrl != null && paymentUrl.length > 0) {
            val paymentRequest = (state as GooglePayAction).request
            val parkingPaymentTransactionId = reservationWrapper.transactionId.toString()
            val builderPaymentTransactionId = Uri.parse(paymentRequest.url).buildUpon()
            builderPaymentTransactionId.appendQueryParameter("transactionId", parkingPaymentTransactionId)
            paymentRequest.url = builderPaymentTransactionId.build().toString()
            val parkingId = paymentRequest.parkingId.toString()
            val builderLastPaymentParkingId = Uri.parse(paymentRequest.url).buildUpon()
            builderLastPaymentParkingId.appendQueryParameter("parkingId", parkingId)
            paymentRequest.url = builderLastPaymentParkingId.build().toString()
            paymentRequest.url = addCacheBusterParam(paymentRequest.url)
            paymentRequest.returnUrl = addCacheBusterParam(paymentRequest.returnUrl)

            // Null payer type and payment method become empty strings for the use case, while
            // bankCode is passed through unchanged.
            val payerType = paymentRequest.payerType ?: ""
            val paymentMethod = paymentRequest.paymentMethod ?: ""
            val bankCode = paymentRequest.bankCode

            if (needOpenInExternalWeb.isNeedOpenInExternalWeb(payerType, bankCode, paymentMethod)) {
                return MoveToParkingWebSiteAction(paymentUrl)
            }

            // Only a "bankCard" payment with a bank code yields PaymentActions. Otherwise the web
            // view gets the raw payment URL together with the rewritten url and returnUrl.
            return if (paymentRequest.paymentMethod == "bankCard" && paymentRequest.bankCode != null) {
                PaymentActions
            } else {
                MoveToWebViewAction(paymentUrl, paymentRequest.url, paymentRequest.returnUrl, R.string.toolbar_title_parking_payment)
            }
        } else {
            val ex = InternalError("PaymentUrl incorrect")
            return ErrorAction(ex)
        }
    }
}
