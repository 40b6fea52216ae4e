package unnamed

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.Date

import ru.galnelio.corepayment.internal.presentation.view.PaymentFragment
import ru.galnelio.corepayment.internal.presentation.view.PaymentScreen
import ru.galnelio.domain.entity.account.VrpFormat
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.zone.ZoneType

/**
 * Turns payment actions into PaymentFragment screens. Each branch builds a fresh fragment with its
 * own Bundle. Argument keys are string literals, so a renamed key must still match wherever the
 * arguments are read.
 */
public class PaymentCoordinator(
    public val router: Router3,
    public val webViewPartCoordinator: WebViewActionHandler,
    public val payOutputSender: PayOutputSender,
    context: Context
) : ActionHandler2(), Coordinator {

    /**
     * An action that matches no branch is ignored and no screen opens. Every branch sets
     * task_continues_argument_key to false.
     */
    override fun handle(action: Any) {
        val r = this.router
        // The plain payment screen passes a null pay method set. Every other branch passes the set
        // that matches its action.
        if (action == WebAction.PAYMENT_SCREEN) {
            val fragment: Fragment = PaymentFragment()
            val bundle = Bundle()
            bundle.putBoolean("task_continues_argument_key", false)
            bundle.putSerializable("pay_method_set_argument_key", null)
            fragment.arguments = bundle

            var screen: Screen = PaymentScreen(fragment)
            // navigateTo posts a ForwardCommand, so the payment screen goes on top of the current
            // stack.
            r.navigateTo(screen)
        } else if (action is RefillAction) {
            var p: RefillAction = action
            val params = p.params
            val fragment: Fragment = PaymentFragment()
            val bundle = Bundle()
            bundle.putBoolean("task_continues_argument_key", false)
            // A refill passes amount and balance as ints, together with the caller's params.
            bundle.putSerializable("pay_method_set_argument_key", PayMethodsSet.PayMethodsRefill)
            bundle.putInt("amount_key", p.amount)
            bundle.putInt("balance_key", p.balance)
            bundle.putSerializable("params", params)
            fragment.arguments = bundle

            var screen: Screen = PaymentScreen(fragment)
            r.navigateTo(screen)
        } else if (action is PaymentRequest) {
            var p: PaymentRequest = action
            val reservationDto: ReservationDto = p.reservationDto
            val enoughMoneyState: EnoughMoneyState = p.state
            val paymentAccountId = p.paymentAccountId
            val params = p.params
            val fragment: Fragment = PaymentFragment()
            val bundle = Bundle()
            bundle.putBoolean("task_continues_argument_key", false)
            // The reservation DTO is flattened into separate keys. The zone type is always SIMPLE
            // in this branch.
            bundle.putSerializable("pay_method_set_argument_key", PayMethodsSet.PayMethodsReservation)
            bundle.putSerializable("reservation_cost_state", enoughMoneyState)
            bundle.putString("vrp", reservationDto.vrp)
            bundle.putString("zoneNumber", reservationDto.zoneNumber)
            bundle.putString("payment_account_id_key", paymentAccountId)
            bundle.putInt("durationInMinutes", reservationDto.durationInMinutes)
            bundle.putInt("parkingId", reservationDto.parkingId)
            bundle.putSerializable("ReservationType", reservationDto.reservationType)
            bundle.putSerializable("vehicleType", reservationDto.vehicleType)
            bundle.putSerializable("vrpFormat", reservationDto.vrpFormat)
            bundle.putLong("start", reservationDto.start)
            bundle.putInt("reservationId", reservationDto.reservationId)
            bundle.putSerializable("zone_type_key", ZoneType.SIMPLE)
            bundle.putSerializable("params", params)
            bundle.putInt("reservationRefillSum", reservationDto.refillSum)
            fragment.arguments = bundle

            var screen: Screen = PaymentScreen(fragment)
            r.navigateTo(screen)
        } else if (action is PaymentExpandOption) {
            var p: PaymentExpandOption = action
            val expandOptionId: String = p.expandOptionId
            val fragment: Fragment = PaymentFragment()
            val bundle = Bundle()
            bundle.putBoolean("task_continues_argument_key", false)
            // A benefit payment passes only the grant id, the grant cost and the expand option id.
            bundle.putSerializable("pay_method_set_argument_key", PayMethodsSet.PayMethodsBenefit)
            bundle.putInt("grant_id_key", p.grantId)
            bundle.putString("expand_option_id_key", expandOptionId)
            bundle.putInt("grant_cost_key", p.grantCost)
            fragment.arguments = bundle

            var screen: Screen = PaymentScreen(fragment)
            r.navigateTo(screen)
        } else if (action is FinePaymentAction) {
            var p: FinePaymentAction = action
            var fine: Fine = p.fine
            val fragment: Fragment = PaymentFragment()
            val bundle = Bundle()
            bundle.putBoolean("task_continues_argument_key", false)
            bundle.putSerializable("pay_method_set_argument_key", PayMethodsSet.PayMethodsFine)
            // A fine passes only the sum to pay and its uin.
            bundle.putInt("amount_key", fine.sumForPay)
            bundle.putString("uin_key", fine.uin)
            fragment.arguments = bundle

            var screen: Screen = PaymentScreen(fragment)
            r.navigateTo(screen)
        } else if (action is OpenPaymentScreen2) {
            var p: OpenPaymentScreen2 = action
            val startTime: Date = p.startTime
            val vrp = p.vrp
            val vrpFormat: VrpFormat = p.vrpFormat
            val abonementName = p.abonementName
            val params = p.params
            val fragment: Fragment = PaymentFragment()
            val bundle = Bundle()
            // The abonement keys (vrpAbonement, vrpFormatAbonement) differ from the reservation's
            // vrp and vrpFormat. startTime is a Date passed as a Serializable.
            bundle.putSerializable("pay_method_set_argument_key", PayMethodsSet.PayMethodsAbonement)
            bundle.putBoolean("task_continues_argument_key", false)
            bundle.putSerializable("startTime", startTime)
            bundle.putString("vrpAbonement", vrp)
            bundle.putSerializable("vrpFormatAbonement", vrpFormat)
            bundle.putInt("costAbonementKey", p.cost)
            bundle.putInt("abonementId", p.abonementId)
            bundle.putString("abonementName", abonementName)
            bundle.putSerializable("params", params)
            fragment.arguments = bundle

            var screen: Screen = PaymentScreen(fragment)
            r.navigateTo(screen)
        } else if (action is PaymentGatedParkingAction) {
            var p: PaymentGatedParkingAction = action
            val ticketNumber: String = p.ticketNumber
            val paymentAccountId = p.paymentAccountId
            val fragment: Fragment = PaymentFragment()
            val bundle = Bundle()
            // Gated parking reuses the reservation pay method set. Zone type GATED distinguishes
            // it from the SIMPLE reservation branch.
            bundle.putSerializable("pay_method_set_argument_key", PayMethodsSet.PayMethodsReservation)
            bundle.putSerializable("zone_type_key", ZoneType.GATED)
            bundle.putBoolean("task_continues_argument_key", false)
            bundle.putString("ticket_number_key", ticketNumber)
            bundle.putString("payment_account_id_key", paymentAccountId)
            bundle.putInt("expected_sum_argument_key", p.expectedSum)
            fragment.arguments = bundle

            var screen: Screen = PaymentScreen(fragment)
            r.navigateTo(screen)
        } else if (action is ComParkingPaymentAction) {
            var p: ComParkingPaymentAction = action
            val ticketNumber: String = p.ticketNumber
            val fragment: Fragment = PaymentFragment()
            val bundle = Bundle()
            // Only this branch passes is_send_email_argument_key. It also passes a parkingId with
            // the ticket, and the zone type is CLOSED.
            bundle.putSerializable("pay_method_set_argument_key", PayMethodsSet.PayComParking)
            bundle.putSerializable("zone_type_key", ZoneType.CLOSED)
            bundle.putString("ticket_number_key", ticketNumber)
            bundle.putInt("parkingId", p.parkingId)
            bundle.putBoolean("is_send_email_argument_key", p.isSendEmail)
            bundle.putInt("expected_sum_argument_key", p.sum)
            bundle.putBoolean("task_continues_argument_key", false)
            fragment.arguments = bundle

            var screen: Screen = PaymentScreen(fragment)
            r.navigateTo(screen)
        }
    }

    /**
     * Returns to the root screen rather than going back one step.
     */
    public fun goBack() {
        router.backToRoot()
    }
}
