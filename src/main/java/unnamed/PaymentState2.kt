/*
 * Immutable data-class snapshot of a payment flow, compared field by field and changed through
 * copy. It holds the pay method, amount, balance, Google Pay flag and request, reservation with
 * its cost, grant and expand option, abonement fields with start time, vrp with its format,
 * params, ticket, email flag and parking ID.
 */
package unnamed

import java.util.Date
import ru.galnelio.domain.entity.account.VrpFormat
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.ReservationDto

data class PaymentState2(
    val payMethodWrapper: PayMethodWrapper?,
    val amount: Int,
    val balance: Int,
    val isGooglePayEnabled: Boolean,
    val paymentDataRequest: String?,
    val isPaymentFinish: Boolean,
    val payMethodsSet: PayMethodsSet?,
    val reservationDto: ReservationDto?,
    val costReservation: Cost,
    val grantId: Int?,
    val expandOptionId: String?,
    val expandOptionCost: Int,
    val uin: String?,
    val abonementId: Int?,
    val startTime: Date?,
    val vrp: String?,
    val vrpFormat: VrpFormat?,
    val cost: Int?,
    val abonementName: String?,
    val params: Map<*, *>,
    val ticketNumber: String?,
    val isSendEmail: Boolean,
    val parkingId: Int
)
