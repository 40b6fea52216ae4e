package unnamed

/**
 * On the account selection screen, the user picked an account row: the first commit's other name of
 * [PaymentAccountSelectedAction] (the select handler's filter).
 */
typealias BankCardClickedAction = PaymentAccountSelectedAction
