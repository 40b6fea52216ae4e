package unnamed

/**
 * Reducer of the payment failure screen: its state holds nothing (the screen shows what its
 * arguments carry), so every action leaves it as it is.
 */
class NotSuccessfulReducer : Reducer() {
    override fun apply(first: Any?, second: Any?): Any? = first as NotSuccessfulState
}
