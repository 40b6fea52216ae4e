package unnamed

/** What the user does on the corporate account choice screen of a legal entity's driver. */
sealed class SelectingCorporateAccountsAction : ComponentEvents() {
    /** Back was pressed. */
    object Back : SelectingCorporateAccountsAction()
}
