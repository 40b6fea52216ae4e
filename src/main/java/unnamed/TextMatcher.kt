package unnamed

/**
 * Checks a text from [start] on for [PermissionRequestBase.matchesAt]: 0 when it matches, 1 when it
 * doesn't, any other value when the text can't tell.
 */
interface TextMatcher {
    fun check(text: CharSequence, start: Int): Int
}
