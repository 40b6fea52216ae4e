package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Reducer of the payment screen's [PaymentState2], kept by [PaymentStore]. PaymentFragment starts the
 * flow with what it was opened for: the input of a payment ([InitPaymentAction], and for a reservation
 * short of money [BeforeInitPaymentAction] / [InitPrepayPaymentAction]), a reservation paid from the
 * account ([ReservationInfo], [ReservationChangeAction], [ReservationRenewAction]) or a gated parking
 * ticket ([GatedParkingAction]); these fill the fields that the filters and param builders read. The
 * chosen method ([SelectedPaymentMethod], [PayMethodSelected], or the action of its type:
 * [HandlingBankCardMethodAction], [HandlingMobilePhoneMethodAction], [HandlingInternalMethodAction],
 * [PaymentWithGooglePayAction]) is kept; Google Pay's request
 * ([GetGooglePayPaymentDataAction]) is shown once by the view, which then sends
 * [PayActions.REQUEST_PAYMENT_DATA], and a cancel in Google Pay drops it. The rest is handled by the side
 * effects, bind sources and action handlers and leaves the state as it is (a reservation's result,
 * [ReservationAction2], goes to its handler while the payment is not finished).
 */
class PaymentReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? {
        val state = first as PaymentState2
        return when (second) {
            is InitPaymentAction -> state.withInput(second.inputParamsWrapper)
            is BeforeInitPaymentAction -> state.withInput(second.inputParamsWrapper)
            is InitPrepayPaymentAction -> state.withInput(second.inputParamsWrapper)
            is ReservationInfo -> state.copy(
                payMethodsSet = PayMethodsSet.PayMethodsReservation,
                reservationDto = second.reservationDto,
                costReservation = second.reservationDto.reservationCost(),
            )
            is ReservationChangeAction -> state.copy(
                payMethodsSet = PayMethodsSet.PayMethodsReservation,
                reservationDto = second.reservationDto,
                costReservation = second.reservationDto.reservationCost(),
            )
            is ReservationRenewAction -> state.copy(
                payMethodsSet = PayMethodsSet.PayMethodsReservation,
                reservationDto = second.reservationDto,
                costReservation = second.reservationDto.reservationCost(),
            )
            is GatedParkingAction -> state.copy(
                payMethodsSet = PayMethodsSet.PayMethodsReservation,
                ticketNumber = second.params.ticketNumber,
                amount = second.params.expectedSum,
            )
            is SelectedPaymentMethod -> state.copy(payMethodWrapper = second.payMethodWrapper)
            is PayMethodSelected -> state.copy(payMethodWrapper = second.payMethod)
            // The chosen method, as PaymentMethodWrapperMapper answers it by its type.
            is HandlingBankCardMethodAction -> state.copy(payMethodWrapper = second.payMethodWrapper)
            is HandlingMobilePhoneMethodAction -> state.copy(payMethodWrapper = second.payMethodWrapper)
            is HandlingInternalMethodAction -> state.copy(payMethodWrapper = second.payMethodWrapper)
            is PaymentWithGooglePayAction -> state.copy(payMethodWrapper = second.payMethodWrapper)
            is GetGooglePayPaymentDataAction -> state.copy(
                isGooglePayEnabled = true,
                paymentDataRequest = second.paymentDataRequest,
            )
            PayActions.RequestPaymentData -> state.copy(paymentDataRequest = null)
            GooglePayCancelAction -> state.copy(isGooglePayEnabled = false, paymentDataRequest = null)
            else -> state
        }
    }

    companion object {
        /**
         * The state before PaymentFragment's first action: nothing chosen or asked for yet; balance and
         * parkingId are -1 ("not provided"), as in [InputParamsWrapper].
         */
        @JvmStatic
        fun initialState(): PaymentState2 = PaymentState2(
            payMethodWrapper = null,
            amount = 0,
            balance = -1,
            isGooglePayEnabled = false,
            paymentDataRequest = null,
            isPaymentFinish = false,
            payMethodsSet = null,
            reservationDto = null,
            costReservation = Cost(),
            grantId = null,
            expandOptionId = null,
            expandOptionCost = 0,
            uin = null,
            abonementId = null,
            startTime = null,
            vrp = null,
            vrpFormat = null,
            cost = null,
            abonementName = null,
            params = emptyMap<Any, Any>(),
            ticketNumber = null,
            isSendEmail = false,
            parkingId = -1,
        )

        /**
         * The reservation's cost as the payment screen is opened with it: only the refill sum
         * (PaymentCoordinator's "reservationRefillSum", put into the DTO by PaymentFragment) is carried.
         */
        private fun ReservationDto.reservationCost(): Cost = Cost().apply { refillSum = this@reservationCost.refillSum }

        /** The fields of what the payment was opened for; what the flow found out since (method, Google Pay) stays. */
        private fun PaymentState2.withInput(input: InputParamsWrapper): PaymentState2 = copy(
            payMethodsSet = input.payMethodsSet,
            amount = input.amount,
            balance = input.balance,
            reservationDto = input.reservationDto,
            grantId = input.grantId,
            expandOptionId = input.expandOptionId,
            expandOptionCost = input.expandOptionCost,
            uin = input.uin,
            startTime = input.startTime,
            vrp = input.vrpAbonement,
            vrpFormat = input.vrpFormat,
            cost = input.cost,
            abonementId = input.abonementId,
            abonementName = input.abonementName,
            params = input.params,
            ticketNumber = input.ticketNumber,
            isSendEmail = input.isSendEmail,
            parkingId = input.parkingId,
        )
    }
}
