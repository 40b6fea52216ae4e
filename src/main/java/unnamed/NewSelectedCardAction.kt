package unnamed

/** Payment for parking: the user picked the bank card [cardId] in the card list. */
data class NewSelectedCardAction(val cardId: Int) : ActionBase()
