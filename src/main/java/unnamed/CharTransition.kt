package unnamed

class CharTransition(
    previous: InputState?,
    val symbol: Char
) : InputState(previous) {

    /**
     * A literal mask character: matching input is accepted as typed, anything else is replaced by
     * the fixed symbol and marked not accepted.
     */
    override fun transition(input: Char): MaskedInputState {
        return when (symbol) {
            // parent must already be linked; the last state in a chain cannot consume.
            input -> MaskedInputState(parent!!, input, true, input)
            else -> MaskedInputState(parent!!, symbol, false, symbol)
        }
    }

    override val `final`: MaskedInputState
        get() = MaskedInputState(parent!!, symbol, false, symbol)

    override fun toString(): String {
        return "{$symbol} -> ${parent.toString()}"
    }

}
