package unnamed

/**
 * One navigation step that a router posts and a [Navigator] applies (forward, replace, back to).
 */
interface NavigationCommand
