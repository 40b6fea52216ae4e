/*
 * Holds pay methods, amounts, reservation, grant, option, abonement and ticket inputs as one
 * value.
 */
package unnamed

import java.util.Date

import ru.galnelio.domain.entity.account.VrpFormat
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Only payMethodsSet is required; balance and parkingId default to -1, amount and expandOptionCost
 * to 0, and cost is nullable but still defaults to 0.
 */
data class InputParamsWrapper(
    val payMethodsSet: PayMethodsSet,
    val amount: Int = 0,
    val balance: Int = -1,
    val reservationDto: ReservationDto? = null,
    val grantId: Int? = null,
    val expandOptionId: String? = null,
    val expandOptionCost: Int = 0,
    val uin: String? = null,
    val startTime: Date? = null,
    val vrpAbonement: String? = null,
    val vrpFormat: VrpFormat? = null,
    val cost: Int? = 0,
    val abonementId: Int? = null,
    val abonementName: String? = null,
    val params: Map<*, *> = emptyMap<Any, Any>(),
    val ticketNumber: String? = null,
    val isSendEmail: Boolean = false,
    val parkingId: Int = -1
)
