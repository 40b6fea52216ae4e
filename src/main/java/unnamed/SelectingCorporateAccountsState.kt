package unnamed

/**
 * Holds the list of view models for the corporate account selection dialog.
 */
data class SelectingCorporateAccountsState(val viewModels: List<CorporateAccountsViewModel>) : ParkingDialogState()
