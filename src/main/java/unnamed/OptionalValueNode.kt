package unnamed

/**
 * A mask position that may take one character of its [type]; another character is left for the
 * next position, and nothing is added.
 */
class OptionalValueNode(child: InputState, val type: ValueType) : InputState(child) {

    override fun transition(c: Char): MaskedInputState =
        if (type.accepts(c)) MaskedInputState(parent!!, c, true, c)
        else MaskedInputState(parent!!, null, false, null)

    override fun toString(): String = "[$type] -> " + (parent?.toString() ?: "null")
}
