package unnamed

/**
 * Opens the bank cards screen (sent from the menu).
 */
object OpenBankCardsAction : Action2
