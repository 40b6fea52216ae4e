/*
 * Builds success-screen parameters after a payment and sends them to the matching result mediator.
 * Invoked with an OptionalValue that may hold the Account, it reads the reservation, vehicle, cost
 * and timezone from the action and state given at construction. It formats the header, subheader,
 * vehicle icon, plate and zone text, and marks whether the plate matches the account's first
 * vehicle. State, action and router are typed Any and cast per kind, so each kind needs its own
 * matching set. Both branches share the same icon mapping and end-time rule.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class SuccessActionHandler(
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    val action: Any?,
    val resourceManager: ResourceManager,
    val state: Any,
    val priceFormat: CurrencyResolver,
    val today: TimeManager,
    val router: Any?,
    val vrpFormatter: VrpFormatter,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    // kind 0 handles a paid parking, any other value a renewed reservation
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // o must be an OptionalValue; an empty one leaves account null, so the
                // main-vehicle check compares against null.
                val accountOptional = o as OptionalValue<*>
                // Fallback color from the authorized city's account features, used only when the
                // vehicle has no color of its own.
                val defaultColor = getAuthorizedCityUseCase.execute().features.account.getFirstVehicleColor()
                val successAction = action as PayResultSuccessAction
                val account = if (accountOptional.isPresent()) accountOptional.get() as Account? else null
                val header = resourceManager.getString(PaymentParkingStrings.payment_parking_successful_parking_paid)
                val reservationId = successAction.reservation.id
                val reservation: Reservation = successAction.reservation
                // A missing plate or zone number becomes an empty string before formatting.
                val vrp = reservation.vrp ?: ""
                val zoneNumber = reservation.zoneNumber ?: ""
                val vehicle: Vehicle = successAction.vehicle
                // A null type becomes UNKNOWN, which later selects the car icon.
                val type = vehicle.type ?: VehicleType.UNKNOWN
                val vehicleDescription = vehicle.getVehicleDisplayName(resourceManager)
                val paymentState = state as PaymentParkingState
                // The cost sum is formatted with its currency by the given CurrencyResolver.
                val sum = paymentState.cost.sum.formatPriceWithCurrency(priceFormat)
                val config: Config = paymentState.config
                val start = reservation.start.dateTimeInZone(config.timezone).formatTime()
                // When isSameAsNow(today) holds for the end, only the time is shown; otherwise the
                // short date and time are shown.
                val end = if (reservation.end.dateTimeInZone(config.timezone).isSameAsNow(today)) {
                    reservation.end.dateTimeInZone(config.timezone).formatTime()
                } else {
                    reservation.end.dateTimeInZone(config.timezone).formatDateTimeShort()
                }
                val subheader = resourceManager.getString(
                    PaymentParkingStrings.payment_parking_successful_payment_info,
                    sum,
                    start,
                    end
                )
                // Compares the reservation plate with the account's first vehicle plate; with no
                // account or no vehicles the second argument is null.
                val isMainVehicle = VrpMatcher.isSame(vrp, account?.vehicles?.firstOrNull()?.vrp)
                val navigator = router as PaymentParkingPresenter
                // Truck, bus and motorcycle get their own icons; every other type, UNKNOWN
                // included, gets the car icon.
                val icon = when (type) {
                    VehicleType.TRUCK -> VehicleDrawables.ic_truck_circle
                    VehicleType.BUS -> VehicleDrawables.ic_bus_circle
                    VehicleType.MOTORCYCLE -> VehicleDrawables.ic_motorcycle_circle
                    else -> VehicleDrawables.ic_car_circle
                }
                val formattedVrp = vrpFormatter.format(vrp, type)
                val zone = resourceManager.getString(PaymentScreenStrings.payment_screen_name_section_area, zoneNumber)
                val color = vehicle.color ?: defaultColor
                // isPaid is true in both branches.
                val params = SuccessfulParams(
                    header = header,
                    subheader = subheader,
                    logoId = icon,
                    vrp = formattedVrp,
                    description = vehicleDescription,
                    zoneNumber = zone,
                    isDefaultVehicle = isMainVehicle,
                    isPaid = true,
                    vehicleType = type,
                    vehicleColor = color,
                )
                // The reservation id goes into paymentAmount before the result is sent.
                navigator.paymentAmount = reservationId
                navigator.paymentParkingAndSuccessfulMediator.send(ScreenResult("payment_parking_screen_id", params))
                // The paid-parking branch returns PaymentParkingIgnore.
                return PaymentParkingIgnore
            }
            else -> {
                val accountOptional = o as OptionalValue<*>
                val defaultColor = getAuthorizedCityUseCase.execute().features.account.getFirstVehicleColor()
                // Here action must be a ReservationPaySuccessAction, state a
                // RenewalReservationState and router a RenewalEffectContext.
                val successAction = action as ReservationPaySuccessAction
                val account = if (accountOptional.isPresent()) accountOptional.get() as Account? else null
                val header = resourceManager.getString(
                    RenewalReservationStrings.screen_renewal_reservation_successful_parking_extended
                )
                // The zone comes from the action's reservation, but the plate comes from the
                // state's current reservation.
                val zoneNumber = successAction.reservation.zoneNumber ?: ""
                val renewalState = state as RenewalReservationState
                val vrp = renewalState.currentReservation.vrp
                // The vehicle may be null in this branch: type then falls to UNKNOWN, description
                // to an empty string and color to the default.
                val vehicle: Vehicle? = renewalState.vehicle
                val type = vehicle?.type ?: VehicleType.UNKNOWN
                val sum = renewalState.cost.sum.formatPriceWithCurrency(priceFormat)
                val reservation: Reservation = successAction.reservation
                val config: Config = renewalState.config
                val end = if (reservation.end.dateTimeInZone(config.timezone).isSameAsNow(today)) {
                    reservation.end.dateTimeInZone(config.timezone).formatTime()
                } else {
                    reservation.end.dateTimeInZone(config.timezone).formatDateTimeShort()
                }
                // Unlike the paid-parking subheader, this one carries only the sum and the end,
                // with no start time.
                val subheader = resourceManager.getString(
                    RenewalReservationStrings.screen_renewal_reservation_successful_payment_info,
                    sum,
                    end
                )
                val isMainVehicle = VrpMatcher.isSame(vrp, account?.vehicles?.firstOrNull()?.vrp)
                val navigator = router as RenewalEffectContext
                val icon = when (type) {
                    VehicleType.TRUCK -> VehicleDrawables.ic_truck_circle
                    VehicleType.BUS -> VehicleDrawables.ic_bus_circle
                    VehicleType.MOTORCYCLE -> VehicleDrawables.ic_motorcycle_circle
                    else -> VehicleDrawables.ic_car_circle
                }
                val vehicleDescription = vehicle?.let { it.getVehicleDisplayName(resourceManager) } ?: ""
                val formattedVrp = vrpFormatter.format(vrp, type)
                val zone = resourceManager.getString(PaymentScreenStrings.payment_screen_name_section_area, zoneNumber)
                val color = vehicle?.color ?: defaultColor
                val params = SuccessfulParams(
                    header = header,
                    subheader = subheader,
                    logoId = icon,
                    vrp = formattedVrp,
                    description = vehicleDescription,
                    zoneNumber = zone,
                    isDefaultVehicle = isMainVehicle,
                    isPaid = true,
                    vehicleType = type,
                    vehicleColor = color,
                )
                // Sent under renew_reservation_screen_id, after which EmptyState is returned.
                navigator.renewalReservationAndSuccessfulMediator.send(ScreenResult("renew_reservation_screen_id", params))
                return EmptyState
            }
        }
    }
}
