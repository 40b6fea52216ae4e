/*
 * Builds the left text and right sum for the completed reservation's info-of-changes section. The
 * given InfoOfChangesType picks which string resource is shown. The sum, where there is one, is
 * the gap between the new cost and the reservation's sum, formatted with the injected currency
 * resolver.
 */
package ru.garrotor.fixparking.completedreservation.internal.domain.factories

import javax.inject.Inject
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.DisableCauseCompletedReservationUseCase
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.UpdatedCost
import ru.galnelio.domain.entity.zone.Zone
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.InfoOfChangesType
import unnamed.CurrencyResolver
import unnamed.PriceFormatter
import unnamed.ResourceKeysCompleted
import unnamed.ResourceManager

internal class  InfoOfChangesFactoryRedesign @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val disableCauseCompletedReservationUseCase: DisableCauseCompletedReservationUseCase,
    private val disableCauseCompletedReservationFactory: DisableCauseCompletedReservationFactory
) {

    /**
     * The section's short text (left) and the sum it is about (right); an empty short text means
     * the section is not shown. The sums are the difference between the new cost and what was
     * paid for the reservation.
     */
    fun create(
        reservation: Reservation,
        regionalTimeZone: String,
        infoType: InfoOfChangesType,
        newCost: UpdatedCost?,
        newZone: Zone?,
        newVehicle: Vehicle?,
        legalEntityDriver: LegalEntityDriver?
    ): Pair<String, String> {
        // With no new cost the reservation's own sum stands in, so the difference is zero. For a
        // sum of 100 and a new cost of 130, it is 30.
        val difference = (newCost?.sum ?: reservation.sum) - reservation.sum
        return when (infoType) {
            // This case reads no string resource and shows no sum.
            InfoOfChangesType.NONE -> Pair("", "")
            // Only the text is shown here; the right side stays empty whatever the difference is.
            InfoOfChangesType.NO_CHANGES ->
                Pair(resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_no_changes), "")
            // The difference is shown as computed, so it reads positive only when the new cost is
            // above the paid sum.
            InfoOfChangesType.EXTRA_PAYMENT_REQUIRED -> Pair(
                resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_extra_payment_required_short),
                PriceFormatter.formatPriceWithCurrency(difference, currencyProvider)
            )
            // The difference is negated so that a drop shows as a positive amount: a sum of 150
            // and a new cost of 100 give −50, shown as 50.
            InfoOfChangesType.HAS_BECOME_CHEAPER -> Pair(
                resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_has_become_cheaper_short),
                PriceFormatter.formatPriceWithCurrency(-difference, currencyProvider)
            )
            // This case shows the same negated amount as the plain cheaper case; only the string
            // resource differs, for a legal entity's driver.
            InfoOfChangesType.HAS_BECOME_CHEAPER_DRIVER -> Pair(
                resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_has_become_cheaper_driver),
                PriceFormatter.formatPriceWithCurrency(-difference, currencyProvider)
            )
        }
    }
}
