/*
 * Builds the success screen shown after an abonement is paid. On subscribe it takes the paid grant
 * from the action and the abonement and vehicle from the state. It turns them into a period text,
 * two zone texts and a vehicle icon and colour, packs everything into one SuccessfulParams, and
 * passes that to openSuccessScreen.
 */
package unnamed

import ru.galnelio.domain.entity.abonement.IntervalType
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class AbonementPaymentHandler(
    val `$action`: PaymentAbonementAction,
    val `$getAuthorizedCityUseCase`: GetAuthorizedCityUseCase,
    val `$state`: PaymentAbonementState,
    val `$resourceManager`: ResourceManager,
    val `$paymentAbonementOutput`: PaymentParkingOutput,
    val `$currencyProvider`: CurrencyProvider,
    val `$vrpFormatter`: VrpFormatter,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        // Precondition: the action must be a GrantPaidAction, or this cast throws
        // ClassCastException before anything is shown.
        val paidAction = `$action` as GrantPaidAction
        // The city's colour is used only as the last argument's fallback, when the state has no
        // vehicle.
        val secondaryConfirmColor2 =
            `$getAuthorizedCityUseCase`.getAuthorizedCity().features.account.getFirstVehicleColor()
        val abonement = `$state`.abonement
        // The period is a start–end range unless the abonement is a WORKING_DAYS interval with a
        // nonzero count, and a null abonement also gives the range. With workingDays = 5 the text
        // is the start date with 5, followed by the plural word for 5.
        val string: String =
            if (abonement?.intervalType != IntervalType.WORKING_DAYS || abonement.workingDays == 0)
                `$resourceManager`.getFormattedString(
                    ServiceStrings.date_from_to,
                    DateFormatter.format(paidAction.grant.getStart()),
                    DateFormatter.format(paidAction.grant.getEnd())
                )
            else
                "${`$resourceManager`.getFormattedString(
                    ServiceStrings.date_from_to_on_n_day,
                    DateFormatter.format(paidAction.grant.getStart()),
                    abonement.workingDays
                )} ${`$resourceManager`.getQuantityString(
                    PluralsRes.worked_day_plurals_abonement,
                    abonement.workingDays
                )}"
        // Zone lists of up to two zones fill description and longer ones fill allZone, so with 3
        // zones description is "" and allZone holds the names. A null abonement leaves both empty.
        val description: String =
            if (abonement != null && abonement.getZones().size <= 2)
                ZoneNameFormatter.describeZoneNames(
                    abonement.getZones().map { it.number },
                    `$resourceManager`
                )
            else
                ""
        val allZone: String =
            if (abonement != null && abonement.getZones().size > 2)
                ZoneNameFormatter.describeZoneNames(
                    abonement.getZones().map { it.number },
                    `$resourceManager`
                )
            else
                ""
        // Abonement name (when present) goes above the period text.
        val fullDescription = buildString {
            abonement?.name?.let {
                append(it)
                append("\n\n")
            }
            append(string)
        }
        // The arguments are positional and must follow SuccessfulParams' parameter order. A null
        // vehicle, or a type not listed, gets the car icon, and the plate is formatted as UNKNOWN.
        val subscribe2 =
            SuccessfulParams(
                `$resourceManager`.getString(ServiceStrings.payment_abonement_title_success),
                MoneyFormatter.format(paidAction.amount, `$currencyProvider`),
                when (`$state`.vehicle?.type) {
                    VehicleType.TRUCK -> IconRes.ic_truck_circle
                    VehicleType.BUS -> IconRes.ic_bus_circle
                    VehicleType.MOTORCYCLE -> IconRes.ic_motorcycle_circle
                    else -> IconRes.ic_car_circle
                },
                `$vrpFormatter`.format(paidAction.vrp, `$state`.vehicle?.type ?: VehicleType.UNKNOWN),
                `$state`.vehicle?.getVehicleDisplayName(`$resourceManager`) ?: "",
                description,
                allZone,
                `$state`.isDefaultVehicle,
                "",
                false,
                fullDescription,
                "",
                "",
                `$state`.vehicle?.type ?: VehicleType.UNKNOWN,
                `$state`.vehicle?.getColor() ?: secondaryConfirmColor2
            )
        `$paymentAbonementOutput`.openSuccessScreen(subscribe2)
    }
}
