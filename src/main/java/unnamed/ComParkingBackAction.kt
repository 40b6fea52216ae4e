package unnamed

/** Commercial parking payment screen: back was pressed (the toolbar arrow or the system back). */
object ComParkingBackAction : BaseAction3() {
    override fun toString(): String = "ComParkingBackAction"
}
