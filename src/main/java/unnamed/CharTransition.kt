package unnamed

class CharTransition(
    previous: InputState?,
    val symbol: Char
) : InputState(previous) {

    /**
     * A literal mask character: matching input is accepted as typed, anything else is replaced by
     * the fixed symbol and marked not accepted.
     */
    override fun consume(input: Char): MaskedInputState {
        return when (symbol) {
            // next must already be linked; the last state in a chain cannot consume.
            input -> MaskedInputState(next!!, input, true, input)
            else -> MaskedInputState(next!!, symbol, false, symbol)
        }
    }

    override fun fill(): MaskedInputState {
        return MaskedInputState(next!!, symbol, false, symbol)
    }

    override fun toString(): String {
        return "{$symbol} -> ${next.toString()}"
    }

}
