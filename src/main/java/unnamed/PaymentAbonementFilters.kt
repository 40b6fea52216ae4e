package unnamed

/**
 * The payment-abonement store's bind-source filters (of state and action), by what each source
 * answers: the cost of the chosen abonement (on the cost request), the vehicle and abonement read
 * back (once both are received) and the payment-method section (once a method of an abonement with
 * an id is chosen, selected or worked out).
 */
object PaymentAbonementFilters {
    @JvmField val ABONEMENT_COST: ActionHandler4 = ActionHandler4.variantV

    @JvmField val VEHICLE_AND_ABONEMENT: ActionHandler4 = ActionHandler4.variantW

    /** The vehicle and abonement read back (VrpAndAbonementLoaded): their sections are built. */
    @JvmField val VEHICLE_AND_ABONEMENT_SECTIONS: (Any?, Any?) -> Boolean = { _, action -> action is VrpAndAbonementLoaded }

    @JvmField val PAYMENT_METHOD_SECTION: ActionHandler4 = ActionHandler4.variantC2
}
