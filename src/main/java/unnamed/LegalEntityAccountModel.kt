package unnamed

/**
 * A legal entity account as a payment method row shows it: the entity's name, the driver's phone
 * and, when the account cannot be used, why (empty when it can).
 */
data class LegalEntityAccountModel(
    val name: String,
    val phone: String,
    val disableCause: String
)
