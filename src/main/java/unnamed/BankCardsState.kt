package unnamed

/** The state of the bank cards screen, under the name its view and DI code use. */
typealias BankCardsState = BankCardsState2
