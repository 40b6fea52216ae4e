package unnamed

/** Bank cards screen: every card marked for deletion is shown normally again. */
object ResetBankCardsAction : WebResult() {
    override fun toString(): String = "ResetBankCardsAction"
}
