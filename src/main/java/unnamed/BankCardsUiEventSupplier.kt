package unnamed

/**
 * The bank cards screen's handler of its add (kind 0) and back (kind 1) buttons, under the name
 * that the screen's action handlers use.
 */
typealias BankCardsUiEventSupplier = ActionLambda
