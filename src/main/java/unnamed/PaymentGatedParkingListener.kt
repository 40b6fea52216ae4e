package unnamed

/** Receiver of the gated parking cost section's clicks; the gated parking screen is the one. */
interface PaymentGatedParkingListener
