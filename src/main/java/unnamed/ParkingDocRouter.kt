package unnamed

/**
 * Passes the commercial parking flow's coordinator's requests to the flow's inner screens (the
 * payment screen of a ticket, the awaited session info), as [BroadcastRegistrar] does in its
 * mediator mode.
 */
class ParkingDocRouter : BroadcastRegistrar(3), PaymentComParkingCoordinatorSender {
    /** The inner screens' requests go up to the flow's coordinator. */
    override fun sendAction(action: Any) = sendBack(action)
}
