package unnamed

/** The gated parking payment screen was closed. */
object GatedParkingClosed
