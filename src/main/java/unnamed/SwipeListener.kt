package unnamed

/**
 * Told about the swipes of a view that has a vertical swipe behavior (such as a banner that is
 * dismissed by a swipe).
 */
interface SwipeListener
