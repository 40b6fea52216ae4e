package unnamed

/**
 * Holds the list of view models for the corporate account selection dialog, and the updates the
 * screen shows on its next render ([ContentAction.ErrorState] / [ContentAction.UpdateContent]).
 */
data class SelectingCorporateAccountsState(
    val viewModels: List<CorporateAccountsViewModel>,
    val updateView: List<ContentAction> = emptyList(),
) : ParkingDialogState()
