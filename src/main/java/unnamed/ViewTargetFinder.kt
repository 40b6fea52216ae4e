package unnamed

/**
 * Where a swiped view goes when it is released (see [DefaultTargetFinder]).
 */
interface ViewTargetFinder
