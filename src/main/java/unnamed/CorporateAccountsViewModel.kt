package unnamed

/** One row of the corporate accounts selection dialog ([SelectingCorporateAccountsState.viewModels]). */
interface CorporateAccountsViewModel
