package unnamed

/** Commercial parking payment screen: the time left to pay is over (set to zero). */
object RemainsResetAction : PaymentComParkingAction() {
    override fun toString(): String = "RemainsResetAction"
}
