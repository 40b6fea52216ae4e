package unnamed

/** No pay method is chosen and the balance does not cover the parking: nothing is paid. */
object NotEnoughMoneyAction : ActionBase(), PaymentParkingAction {
    override fun toString(): String = "NotEnoughMoneyAction"
}
