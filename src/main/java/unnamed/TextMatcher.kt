package unnamed

/**
 * Checks the first [count] characters of a text for [PermissionRequestBase.matchesAt] (which passes
 * its second argument as the count): 0 when they match, 1 when they don't, any other value when they
 * can't tell.
 */
interface TextMatcher {
    fun check(text: CharSequence, count: Int): Int
}
