package unnamed

/**
 * On the account selection screen, the user picked an account row: another name of
 * [PaymentAccountSelectedAction] (the select handler's filter).
 */
typealias BankCardClickedAction = PaymentAccountSelectedAction
