package unnamed

import ru.galnelio.domain.entity.GatedParkingCost
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.zone.Zone

/**
 * What the parking payment screen's payment section is built from ([PaymentScreenEmitter] kind 1):
 * the parking's cost, the account and the account id paying for it, the legal entity's drivers
 * with their limits, the chosen duration in minutes, the city's config and the zone.
 */
data class ParkingPaymentViewState(
    val parkingCost: GatedParkingCost? = null,
    val account: Account? = null,
    val parkingAccountId: String? = null,
    val drivers: List<LegalEntityDriver>? = null,
    val durationMinutes: Double? = null,
    val config: Config? = null,
    val zone: Zone? = null,
)
