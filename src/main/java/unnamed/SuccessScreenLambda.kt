/*
 * Builds the success-screen parameters after a parking payment or a reservation renewal, then
 * sends them through the matching mediator. stateId picks the branch: 0 treats state as
 * PaymentParkingState and view as PaymentParkingPresenter, and any other value treats them as
 * RenewalState and RenewalEffectContext. Each branch takes strings from resources and formats the
 * price, end time and plate. It also checks whether the vrp matches the account's first vehicle.
 * Each branch returns its own marker object.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * state and view are typed Any, and stateId fixes their real types. If they don't match, the casts
 * in invoke throw ClassCastException.
 */
internal class SuccessScreenLambda(
    private val authorizedCityUseCase: GetAuthorizedCityUseCase,
    private val resources: ResourceManager,
    private val state: Any,
    private val locale: CurrencyResolver,
    private val clock: TimeManager,
    private val view: Any,
    private val plateFormatter: PlateNumberFormatter,
    private val stateId: Int
) : (Any) -> Any {
    /**
     * The cast of accountOpt checks only the OptionalValue type, because the Account type argument
     * is unchecked.
     */
    override fun invoke(accountOpt: Any): Any {
        if (stateId == 0) {
            accountOpt as OptionalValue<Account>
            // This city-level color is used when the paid vehicle has no color of its own.
            val defaultVehicleColor = authorizedCityUseCase.getAuthorizedCity().features.account.getFirstVehicleColor()

            // If the account is absent, account stays null and the default-vehicle check gets a
            // null second plate.
            val account = if (accountOpt.isPresent()) accountOpt.get() else null

            val header = resources.getString(StringRes.accepted_statement_for_payment_parking)
            val footer = resources.getString(StringRes.refill_account_wait_sms)
            val payState = state as PaymentParkingState

            // The reservation id is stored on the presenter as paymentAmount before the result is
            // sent.
            val id = payState.reservationDto.reservationId
            val vrp: String = payState.reservationDto.vrp.orEmpty()
            val block = payState.reservationDto.zoneNumber.orEmpty()
            val vehicleType = payState.reservationDto.vehicleType ?: VehicleType.UNKNOWN
            val label = payState.vehicle?.getVehicleDisplayName(resources).orEmpty()
            val price = PriceFormatter.formatPriceSuffix((payState.cost).sum, locale)
            val t = payState.reservationDto.durationInMinutes
            // A start of 0L counts as unset, so the current clock time is used. Any other start is
            // converted with the configured timezone.
            val start = if (payState.reservationDto.start == 0L) DateTime(
                clock.now()
            ) else payState.reservationDto.start.dateTimeInZone(payState.config.timezone)
            // If the end passes isSameAsNow, only the time is shown, otherwise a short date and
            // time. For example, a start of 10:00 plus 90 minutes gives an end of 11:30.
            val finish = if (start.plusMinutes(t).isSameAsNow(clock)) {
                start.plusMinutes(t).formatTime()
            } else {
                start.plusMinutes(t).formatDateTimeShort()
            }

            // The payment message takes price, start and finish. The renewal message takes only
            // price and finish.
            val subHeader = resources.getString(
                PaymentParkingStrings.payment_parking_successful_payment_info,
                price, start.formatTime(), finish
            )
            val isDefaultVehicle = VrpNormalizer.isSameVrp(
                vrp1 = vrp,
                vrp2 = account?.vehicles?.firstOrNull()?.vrp
            )
            // UNKNOWN and any unlisted vehicle type fall back to the car icon.
            val icon = with(vehicleType) {
                when (this) {
                    VehicleType.CAR -> DrawableRes.ic_car_circle
                    VehicleType.TRUCK -> DrawableRes.ic_truck_circle
                    VehicleType.BUS -> DrawableRes.ic_bus_circle
                    VehicleType.MOTORCYCLE -> DrawableRes.ic_motorcycle_circle
                    else -> DrawableRes.ic_car_circle
                }
            }
            val number = plateFormatter.formatPlate(vrp, vehicleType)

            val result = SuccessfulParams(
                header = header,
                subheader = subHeader,
                footer = footer,
                logoId = icon,
                label = label,
                vrp = number,
                zoneNumber = resources.getString(StringRes.payment_screen_name_section_area, block),
                isDefaultVehicle = isDefaultVehicle,
                vehicleColor = payState.vehicle?.color ?: defaultVehicleColor,
                vehicleType = vehicleType
            )

            // The result is tagged with the payment parking screen id, so only receivers filtering
            // on that id match it.
            with(view as PaymentParkingPresenter) {
                paymentAmount = id
                paymentParkingAndSuccessfulMediator.send(
                    ScreenResult(
                        parentScreenId = "payment_parking_screen_id",
                        successfulParams = result
                    )
                )
            }
            // The payment branch returns PaymentParkingIgnore, and the renewal branch returns
            // EmptyState.
            return PaymentParkingIgnore
        } else {
            // This branch mirrors the payment one with two differences: start is never replaced by
            // the clock, and nothing is stored on the view.
            accountOpt as OptionalValue<Account>
            val defaultVehicleColor = authorizedCityUseCase.getAuthorizedCity().features.account.getFirstVehicleColor()

            val account = if (accountOpt.isPresent()) accountOpt.get() else null

            val header = resources.getString(StringRes.accepted_statement_for_payment_parking)
            val footer = resources.getString(StringRes.refill_account_wait_sms)
            val renewState = state as RenewalState

            val vrp: String = renewState.reservationDto.vrp.orEmpty()
            val block = renewState.reservationDto.zoneNumber.orEmpty()
            val vehicleType = renewState.reservationDto.vehicleType ?: VehicleType.UNKNOWN
            // label stays nullable here and becomes empty only when SuccessfulParams is built.
            val label = renewState.vehicle?.getVehicleDisplayName(resources)
            val price = PriceFormatter.formatPriceSuffix((renewState.cost).sum, locale)
            val t = renewState.reservationDto.durationInMinutes
            val start = renewState.reservationDto.start
            // A start of 0L is converted as it is here, not swapped for the current time.
            val startDate = start.dateTimeInZone(renewState.config.timezone).plusMinutes(t)
            val finish = if (startDate.isSameAsNow(clock)) {
                // This recomputes the same value as startDate before formatting it.
                renewState.reservationDto.start.dateTimeInZone(renewState.config.timezone).plusMinutes(t).formatTime()
            } else {
                renewState.reservationDto.start.dateTimeInZone(renewState.config.timezone).plusMinutes(t)
                    .formatDateTimeShort()
            }

            val subHeader = resources.getString(
                RenewalReservationStrings.screen_renewal_reservation_successful_payment_info, price, finish
            )
            val isDefaultVehicle = VrpNormalizer.isSameVrp(
                vrp1 = vrp,
                vrp2 = account?.vehicles?.firstOrNull()?.vrp
            )
            val icon = with(vehicleType) {
                when (this) {
                    VehicleType.CAR -> DrawableRes.ic_car_circle
                    VehicleType.TRUCK -> DrawableRes.ic_truck_circle
                    VehicleType.BUS -> DrawableRes.ic_bus_circle
                    VehicleType.MOTORCYCLE -> DrawableRes.ic_motorcycle_circle
                    else -> DrawableRes.ic_car_circle
                }
            }
            val number = plateFormatter.formatPlate(vrp, vehicleType)

            val result = SuccessfulParams(
                header = header,
                subheader = subHeader,
                footer = footer,
                logoId = icon,
                label = label.orEmpty(),
                vrp = number,
                zoneNumber = resources.getString(StringRes.payment_screen_name_section_area, block),
                isDefaultVehicle = isDefaultVehicle,
                vehicleColor = renewState.vehicle?.color ?: defaultVehicleColor,
                vehicleType = vehicleType
            )
            // The renewal result goes through the renewal mediator under the renewal screen id.
            with(view as RenewalEffectContext) {
                renewalReservationAndSuccessfulMediator.send(
                    ScreenResult(
                        parentScreenId = "renew_reservation_screen_id",
                        successfulParams = result
                    )
                )
            }

            return EmptyState
        }
    }

}
