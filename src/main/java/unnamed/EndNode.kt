package unnamed

/** The end of a compiled mask: it takes no more characters and has nothing to add. */
class EndNode : InputState(null) {

    override fun transition(c: Char): MaskedInputState? = null

    override fun toString(): String = "EOL"
}
