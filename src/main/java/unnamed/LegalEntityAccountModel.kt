package unnamed

import ru.galnelio.domain.entity.legalentity.FailedLimitType

/**
 * A legal entity account as a payment method row shows it: the entity's name, the driver's phone
 * and, when the account cannot be used, why (empty when it can), with the kind of limit that failed
 * ([reason]; the renewal's payment screen picks its message by it).
 */
data class LegalEntityAccountModel(
    val name: String,
    val phone: String,
    val disableCause: String,
    val reason: FailedLimitType = FailedLimitType.UNKNOWN
)
