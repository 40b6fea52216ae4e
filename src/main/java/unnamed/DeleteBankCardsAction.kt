package unnamed

/** Deletes the bank cards with [cardIds]. */
data class DeleteBankCardsAction(val cardIds: List<Int>) : WebResult()
