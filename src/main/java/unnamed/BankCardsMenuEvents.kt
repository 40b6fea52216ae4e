package unnamed

/** What the menu sends over its mediator with the bank cards flow when the user picks that item: the bank cards coordinator's open action. */
object BankCardsMenuEvents {
    @JvmField
    val openFromMenu = OpenBankCardsAction
}
