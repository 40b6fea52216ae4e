package unnamed

/**
 * What the gated parking payment screen's store hands its navigation to (exit, refill, success,
 * payment account): the feature's coordinator, which owns the router.
 */
interface PaymentGatedParkingOutput
