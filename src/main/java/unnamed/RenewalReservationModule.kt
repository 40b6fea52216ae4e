package unnamed

/** The module of the reservation renewal's section side effects (SideEffectProvider): no state of its own. */
class RenewalReservationModule
