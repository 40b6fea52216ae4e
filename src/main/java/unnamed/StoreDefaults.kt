package unnamed

/**
 * The first action of the light selected-parking panel's store ([SelectedParkingLiteStore]): it
 * carries nothing and its reducer leaves the start state as it is.
 */
object StoreDefaults {
    override fun toString(): String = "StoreDefaults"

    /**
     * The filter of the commercial parking payment's ticket section (TicketCurrencyRequest): the
     * section is built while the screen's state has none yet.
     */
    @JvmField
    val INITIAL_STATE: (Any?, Any?) -> Boolean =
        { state, _ -> state is PaymentComParkingState && state.sectionTicket == null }
}
