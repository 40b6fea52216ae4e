package unnamed

/**
 * Reducer of the screen that tells a refill went through: its state carries nothing (the screen
 * is filled from its arguments), so every action leaves the state as it is.
 */
class RefillSuccessfulReducer : Reducer() {
    override fun apply(first: Any?, second: Any?): Any? = first
}
