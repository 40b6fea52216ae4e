package unnamed

/** The commercial parking payment screen's view actions under the names its click listeners use. */
object PaymentComParkingViewAction {
    /** Back was pressed (the toolbar arrow). */
    @JvmField
    val Back: ComParkingBackAction = ComParkingBackAction
}
