package unnamed

/**
 * A marker that the carried channel copies hand back from a send attempt (BaseSession.createSession);
 * it is compared by identity and prints as its [symbol] in angle brackets.
 */
class SessionHandle(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
