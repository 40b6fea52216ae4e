package unnamed

/** Bank cards screen: the card with the id [data] is marked for deletion. */
class DeleteBankCardAction(val data: Int) : WebResult() {

    override fun toString(): String = "DeleteBankCardAction(data=$data)"
}
