package unnamed

/** The bank cards of the account were loaded. */
data class BankCardsLoaded(val bankCards: List<UiBankCard>)
