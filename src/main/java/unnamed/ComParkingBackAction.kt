package unnamed

/** Commercial parking payment screen: back was pressed (the toolbar arrow or the system back). */
object ComParkingBackAction : PaymentComParkingAction() {
    override fun toString(): String = "ComParkingBackAction"
}
