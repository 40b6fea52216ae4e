package unnamed

/**
 * A bank card row of the legal entity's limits list: the card [idCard] under the limit [uuid]; a
 * click on it asks for the card's transactions ([ShowLimitTransactionsAction]).
 */
data class LimitBankCardModel(val idCard: String, val uuid: String) : DiffItem()
