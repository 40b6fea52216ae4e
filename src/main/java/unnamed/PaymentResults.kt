package unnamed

/**
 * The payment screens' "nothing to do" action: what an action handler answers when the action is
 * not one it handles, and the action the abonement payment store ([PaymentAbonementStore]) starts with (its
 * first state is already complete).
 */
object PaymentResults : ActionBase() {
    val bootstrapper: PaymentResults
        get() = this

    override fun toString(): String = "PaymentResults"
}
