package unnamed

/**
 * The listener that the gated parking payment screen's request ([TicketZoneRequest]) carries to its
 * component ([TicketDetails]): the screen itself (ClickActionListener 26 reads it back as the
 * PaymentGatedParkingFragment), under the name that the cost section's side effect uses.
 */
typealias Listener = PaymentGatedParkingListener
