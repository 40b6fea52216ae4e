package unnamed

/** Back pressed on the bank cards screen (its back button handler leaves the screen). */
object BankCardsBack : WebResult()
