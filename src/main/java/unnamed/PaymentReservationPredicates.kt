package unnamed

import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationType

/**
 * Filters of (state, action) of the payment store for paying a parking session: the parameters of
 * a new session or of a renewal are built when the user asks to pay for it, by mobile phone (SMS)
 * or by any other method; the payment page opens when a pay request answers its address ([MoveToWebViewAction]).
 */
object PaymentReservationPredicates {

    private fun reservationPay(
        type: ReservationType,
        mobile: Boolean,
    ): (Any?, Any?) -> Boolean = { state, action ->
        state is PaymentState &&
            isPayRequested(state, action) &&
            state.payMethodsSet == PayMethodsSet.PayMethodsReservation &&
            // A reservation without a type is a new one.
            (state.reservationDto?.reservationType ?: ReservationType.START) == type &&
            isMobile(state) == mobile
    }

    /**
     * The user asked to pay: the chosen method's handling action (PaymentMethodWrapperMapper), Google Pay's once its
     * token is there, the phone's once its number is.
     */
    private fun isPayRequested(state: PaymentState, action: Any?): Boolean = when (state.payMethodWrapper?.payMethodInfo?.method) {
        PayMethodInfo.PaymentMethod.GOOGLE_PAY -> action is GetParamsWithTokenAction
        PayMethodInfo.PaymentMethod.SMS -> action is BuildParamsForMobilePhoneMethodAction
        else -> action is HandlingBankCardMethodAction
    }

    private fun isMobile(state: PaymentState): Boolean =
        state.payMethodWrapper?.payMethodInfo?.method == PayMethodInfo.PaymentMethod.SMS

    @JvmField val is_start_with_pay = reservationPay(ReservationType.START, mobile = false)
    @JvmField val is_mobile_start = reservationPay(ReservationType.START, mobile = true)
    @JvmField val is_renew_with_pay = reservationPay(ReservationType.RENEW, mobile = false)
    @JvmField val is_mobile_renew = reservationPay(ReservationType.RENEW, mobile = true)
    @JvmField val isMove_to_webview: (Any?, Any?) -> Boolean = { _, action -> action is MoveToWebViewAction }
}
