package unnamed

/**
 * Limits of a vertical swipe, as fractions of the view's height, around [baseTop] (the view's top
 * when it was captured): with [kind] 0 the view may go up freely and down at most [upFactor] of its
 * height; with any other kind it stays between [upFactor] of its height above and [downFactor]
 * below. The factors also scale the swipe progress reported to the side effects.
 */
class SwipeConfig @JvmOverloads constructor(
    val upFactor: Float = 1.0f,
    val downFactor: Float = 1.0f,
    val kind: Int = 0
) : ViewTracker {

    var baseTop: Int = 0
}
