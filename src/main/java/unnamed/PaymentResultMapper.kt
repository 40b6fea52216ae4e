/*
 * Turns a payment step result into the next PaymentAction: variant 0 handles a balance refill URL,
 * and any other variant handles a reservation change result. In both,
 * IsNeedOpenInExternalWebUseCase chooses between opening the payment URL outside the app and
 * opening it in a web view, and NoneAction is returned when neither applies.
 */
package unnamed

import android.net.Uri
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

class PaymentResultMapper(
    private val action: PaymentAction?,
    private val useCase: IsNeedOpenInExternalWebUseCase,
    private val variant: Int
) : (Any?) -> PaymentAction {

    override fun invoke(arg: Any?): PaymentAction {
        // Stays NoneAction when the optional URL is absent, or when the method is bankCard with a
        // non-null pole and no external opening is needed.
        var paymentAction: PaymentAction = NoneAction
        when (variant) {
            0 -> {
                val urlOptional = arg as OptionalValue<*>
                if (urlOptional.isPresent()) {
                    val paymentUrl = urlOptional.get() as String
                    // For variant 0 the constructor's action must be a RequestRefillBalanceAction,
                    // or this cast throws ClassCastException; a null url or payment method reaches
                    // the use case as an empty string.
                    val refillBalanceItem = (action as RequestRefillBalanceAction).refillBalanceItem
                    val isNeedOpenExternalWeb = useCase(
                        refillBalanceItem.url ?: "",
                        refillBalanceItem.urlPole,
                        refillBalanceItem.paymentMethod ?: ""
                    )
                    paymentAction = if (isNeedOpenExternalWeb) {
                        MoveToParkingWebSiteAction(paymentUrl)
                    } else {
                        val urlPole = refillBalanceItem.urlPole
                        if (refillBalanceItem.paymentMethod != "bankCard" || urlPole == null) {
                            MoveToWebViewAction(
                                paymentUrl,
                                refillBalanceItem.siteUrl,
                                refillBalanceItem.reservationId,
                                R.string.title_toolbar_refill_balance_web_view
                            )
                        } else {
                            paymentAction
                        }
                    }
                }
            }
            else -> {
                val wrapper = arg as ReservationWrapper
                // A blank payment URL means there is nothing left to pay: a reservation with a
                // non-zero id is synced with the wrapper's sum and balance, and otherwise
                // NoReservationAction is returned.
                if (wrapper.paymentUrl.isEmptyOrWhitespace()) {
                    val reservation = wrapper.reservation
                    paymentAction = if (reservation != null && reservation.id != 0) {
                        SyncCompletedReservationAction(reservation, wrapper.paymentSum, wrapper.balance)
                    } else {
                        NoReservationAction
                    }
                } else {
                    val paymentUrl2 = wrapper.paymentUrl
                    if (paymentUrl2 != null && paymentUrl2.isNotEmpty()) {

                        val requestAction = action as RequestChangeReservationWithParamsAction
                        val changeParkingUrl = requestAction.item.url
                        val encodedTransactionId = wrapper.transactionId.toString()

                        // Query parameters are appended in order, so for transaction 7 and parking
                        // 12 a change URL with no query gains ?transactionId=7&parkingId=12.
                        // requireNotNull throws IllegalArgumentException when reservationDto is
                        // null.
                        val parkingSiteUrlWithTransaction = Uri.parse(changeParkingUrl)
                            .buildUpon()
                            .appendQueryParameter("transactionId", encodedTransactionId)
                            .build()
                            .toString()

                        val encodedParkingId = requireNotNull(requestAction.reservationDto).parkingId.toString()
                        val parkingWebSiteUrl = Uri.parse(parkingSiteUrlWithTransaction)
                            .buildUpon()
                            .appendQueryParameter("parkingId", encodedParkingId)
                            .build()
                            .toString()


                        val item = requestAction.item
                        val urlPole = item.urlPole
                        val urlPole2 = urlPole ?: ""
                        val extDs = item.extDs
                        val pole: String = extDs ?: ""
                        val dsId = item.dsId
                        // The arguments here are the pole, dsId and extDs, with a null pole or
                        // extDs passed as an empty string.
                        val isNeedOpenExternalWeb =
                            useCase(urlPole2, dsId, pole)

                        if (isNeedOpenExternalWeb) {
                            paymentAction = MoveToParkingWebSiteAction(paymentUrl2)
                        } else if (item.extDs != "bankCard" || dsId == null) {
                            paymentAction = MoveToWebViewAction(
                                paymentUrl2,
                                parkingWebSiteUrl,
                                item.reservationId,
                                R.string.toolbar_title_parking_payment
                            )
                        }
                    } else {
                        paymentAction =
                            ErrorAction(InternalError("PaymentUrl incorrect"))
                    }
                }
            }
        }
        return paymentAction
    }
}
