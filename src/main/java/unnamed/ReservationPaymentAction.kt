/*
 * Turns the reservation wrapper returned for a start-reservation request into one follow-up
 * action, emitted by an Observable. Without a payment URL, a reservation with a non-zero id gives
 * an empty-reservation response; otherwise only the internal SMS payment type is accepted. With a
 * URL, the request params get transaction and parking query parameters. The action then opens an
 * external site, starts a card payment or opens a web view.
 */
package unnamed

import android.net.Uri
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

/**
 * Возвращает соответствующие действия на основе состояния резервирования и параметров оплаты
 */
internal class ReservationPaymentAction(
    private val action: Action,
    private val isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : Function1<ReservationWrapper, Observable<*>> {

    override operator fun invoke(reservationWrapper: ReservationWrapper): Observable<*> {
        val reservation = reservationWrapper.reservation
        return if (reservationWrapper.paymentUrl.isEmptyOrWhitespace()) {
            val internalAction = if (reservation != null && reservation.id != 0) {
                // Every branch casts the constructor action to
                // RequestStartReservationWithParamsAction, so any other action type throws here.
                val startResAct = action as RequestStartReservationWithParamsAction
                ResponseEmptyReservationAction(
                    reservation,
                    startResAct.params.parkingId,
                    startResAct.type
                )
            } else {
                val startResAct = action as RequestStartReservationWithParamsAction
                if (startResAct.type == PayMethodInfo.PaymentType.INTERNAL_SMS.toString()) {
                    SmsPaymentAction.INSTANCE
                } else {
                    ErrorAction6(InternalError("Payment method unknown"))
                }
            }
            Observable.just(internalAction)
        } else {
            val internalAction = when {
                reservationWrapper.paymentUrl.isNullOrEmpty() -> {
                    ErrorAction6(InternalError("PaymentUrl incorrect"))
                }
                else -> {
                    val startResAct = action as RequestStartReservationWithParamsAction
                    val params = startResAct.params.apply {
                        url = Uri.parse(url)
                            .buildUpon()
                            .appendQueryParameter("transactionId", reservationWrapper.transactionId.toString())
                            .build()
                            .toString()

                        url = Uri.parse(url)
                            .buildUpon()
                            .appendQueryParameter("parkingId", parkingId.toString())
                            .build()
                            .toString()
                    }
                    // A missing type or invoice id is passed as an empty string.
                    val isNeedOpenInExternalWeb = isNeedOpenInExternalWebUseCase.isNeedOpenInExternalWeb(
                        params.type ?: "",
                        params.number,
                        params.invoiceId ?: ""
                    )
                    // Order matters: the external-web check wins even for a bank card that has a
                    // number.
                    when {
                        isNeedOpenInExternalWeb -> {
                            MoveToParkingWebSiteAction(reservationWrapper.paymentUrl)
                        }
                        params.invoiceId == "bankCard" && params.number != null -> {
                            PayActions
                        }
                        else -> {
                            // The web view gets both the wrapper's payment URL and the rebuilt
                            // params URL.
                            MoveToWebViewAction(
                                reservationWrapper.paymentUrl,
                                params.url,
                                params.title,
                                R.string.toolbar_title_parking_payment
                            )
                        }
                    }
                }
            }
            Observable.just(internalAction)
        }
    }
}
