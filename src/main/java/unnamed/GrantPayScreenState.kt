package unnamed

/**
 * The step of the grant payment screen. The screen and its effects match on the ordinal: 0 while
 * an expand option of the grant is being chosen, 1 while the payment method is being chosen.
 */
enum class GrantPayScreenState {
    EXPAND,
    PAY;

    companion object {
        /** The first step, choosing the grant's expand option, under the name the grant payment store uses. */
        @JvmField
        val SELECT_GRANT: GrantPayScreenState = EXPAND
    }
}
