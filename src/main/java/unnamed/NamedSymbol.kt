package unnamed

/**
 * A marker value of the carried coroutine code (COMPLETING_ALREADY, SEALED...): compared by
 * identity, printed as its name in angle brackets.
 */
class NamedSymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
