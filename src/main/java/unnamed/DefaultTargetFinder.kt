package unnamed

/**
 * Settling of a released swiped view: with [kind] 0 it always goes back to [lastTop] (its top when
 * it was captured); with any other kind a release above that point sends it off the top edge,
 * while a release below brings it back.
 */
class DefaultTargetFinder(val kind: Int) : ViewTargetFinder {

    var lastTop: Int = 0
}
