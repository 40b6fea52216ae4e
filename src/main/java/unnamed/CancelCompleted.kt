package unnamed

/** The store's answer to [CancelAction]: the cancel went through. */
object CancelCompleted : PaymentComParkingAction() {
    override fun toString(): String = "CancelCompleted"
}
