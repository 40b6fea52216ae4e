package unnamed

/**
 * A legal entity's account as the payer selection shows it: the driver, and why the account
 * can't pay now ([disableCauseInfo] is the text shown, empty when it can).
 */
data class LegalEntityAccountViewModel(
    val fullName: String,
    val phoneNumber: String,
    val disableCauseInfo: String,
    val disableCauseType: DisableCauseType,
)
