package unnamed

/** Commercial parking payment screen: the tariff section was tapped to show or hide the tariff. */
object TariffToggleAction : PaymentComParkingAction() {
    override fun toString(): String = "TariffToggleAction"
}
