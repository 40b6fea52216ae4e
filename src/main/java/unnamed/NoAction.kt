package unnamed

/** The answer of a mapper that has nothing to tell the store: the reducer keeps its state. */
object NoAction : PaymentComParkingAction(), ActionMarker {
    override fun toString(): String = "NoAction"
}
