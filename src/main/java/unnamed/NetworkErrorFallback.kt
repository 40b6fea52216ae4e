package unnamed

/**
 * The error handler of a page request: whatever the error, the page continues with [fallback]
 * (the locally stored page). [kind] only tells the call sites apart.
 */
class NetworkErrorFallback(@JvmField val fallback: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = fallback
}
