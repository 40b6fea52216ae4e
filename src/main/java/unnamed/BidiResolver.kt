package unnamed

/**
 * Finds the direction of a text from its first strong character (see [BidiTextFormatter]).
 */
interface BidiResolver {

    /** 0 for right-to-left, 1 for left-to-right, 2 when the first [len] characters have no strong one. */
    fun resolveDirection(line: CharSequence, len: Int): Int
}
