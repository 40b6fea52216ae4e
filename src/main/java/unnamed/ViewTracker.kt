package unnamed

/**
 * How far a view may be swiped vertically (see [SwipeConfig]); the swipe behavior's drag callback
 * reads it when the view is captured and on every move.
 */
interface ViewTracker
