package unnamed

/**
 * A bank card of the legal entity's limits list was clicked: show the transactions of the card
 * [idCard] under the limit [uuid].
 */
data class ShowLimitTransactionsAction(
    val idCard: String,
    val uuid: String,
) : LegalEntityLimitsAction()
