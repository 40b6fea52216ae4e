package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.zone.Zone

/**
 * Screen state for renewing a reservation: the reservation being renewed with its vehicle and
 * zone, the chosen duration, the cost and how it is paid, and what the screen shows.
 */
data class RenewalState(
    val currentReservation: Reservation = Reservation(),
    val reservationDto: ReservationDto = ReservationDto(),
    val vehicle: Vehicle? = null,
    val isDefaultVehicle: Boolean = false,
    val isLegalEntity: Boolean = false,
    val zone: Zone = Zone(),
    val config: Config = Config(),
    val cityName: String = "",
    val startTimeInMillis: Long = 0L,
    val durationInMillis: Long = 0L,
    val isDurationSelected: Boolean = false,
    val balance: Int = 0,
    val cost: Cost = Cost(),
    val isCostCalc: Boolean = false,
    val enoughMoneyState: EnoughMoneyState = EnoughMoneyState.NOT_ENOUGH_MONEY,
    val paymentAccountId: String = "",
    val payMethod: PayMethodWrapper? = null,
    val items: List<Any> = emptyList(),
    val content: List<Any> = emptyList(),
    val lastItem: Any? = null,
    val containerRenewalVisible: Boolean = false,
    val buttonVisible: Boolean = false,
    val buttonActive: Boolean = false,
    val hintVisible: Boolean = false,
    val hintText: String = "",
    val timePickerConfig: BottomSheetDialogConfig? = null,
    val actions: List<Any> = emptyList(),
    val error: Throwable? = null,
    val message: String? = null,
) : ScreenState() {
    /** A duration is chosen and its cost not yet calculated: the screen shows the calculating row. */
    val isParkingCalc: Boolean get() = isDurationSelected && !isCostCalc
}
