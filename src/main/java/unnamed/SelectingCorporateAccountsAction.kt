package unnamed

/** What the user does on the corporate account choice screen of a legal entity's driver. */
sealed class SelectingCorporateAccountsAction {
    /** Back was pressed. */
    object Back : SelectingCorporateAccountsAction()
}
