package unnamed

/** The balance covers the parking: the payment parking presenter goes back to the main screen and tells it. */
object EnoughMoneyAction : Action2 {
    override fun toString(): String = "EnoughMoneyAction"
}
