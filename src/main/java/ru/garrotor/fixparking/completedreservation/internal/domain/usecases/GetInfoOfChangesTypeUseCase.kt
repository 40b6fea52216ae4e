package ru.garrotor.fixparking.completedreservation.internal.domain.usecases

import javax.inject.Inject
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import unnamed.CostStateType

/**
 * What the completed reservation's info-of-changes section tells, from the cost state of the
 * changed reservation: changes are told only for a reservation of today; a change that is neither
 * "no change" nor an extra payment has become cheaper (for a legal entity's driver the
 * difference goes back to the legal entity).
 */
internal class GetInfoOfChangesTypeUseCase @Inject constructor() {

    operator fun invoke(
        stateType: CostStateType,
        legalEntityDriver: LegalEntityDriver?,
        isToday: Boolean
    ): InfoOfChangesType {
        if (!isToday) return InfoOfChangesType.NONE
        return when (stateType) {
            CostStateType.NO_CHANGES -> InfoOfChangesType.NO_CHANGES
            CostStateType.EXTRA_PAYMENT_REQUIRED -> InfoOfChangesType.EXTRA_PAYMENT_REQUIRED
            CostStateType.UNKNOWN ->
                if (legalEntityDriver != null) InfoOfChangesType.HAS_BECOME_CHEAPER_DRIVER
                else InfoOfChangesType.HAS_BECOME_CHEAPER
            CostStateType.CHANGES_BLOCKED, CostStateType.PAGE_LOADING -> InfoOfChangesType.NONE
        }
    }
}
