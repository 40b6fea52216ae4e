package unnamed

/** Bank cards screen: the user's cards have been loaded. */
class BankCardsLoadedAction(val data: List<UiBankCard>) : WebResult() {

    override fun toString(): String = "BankCardsLoadedAction(data=$data)"
}
