package unnamed

/**
 * Where the corporate account choice of a legal entity's driver leads: back without a choice, or
 * on with the row the user picked (the select action of the screen's store).
 */
interface CorporateAccountsOutput {

    fun onCorporateAccountsBack()

    fun onCorporateAccountSelected(selection: Any)
}
