package unnamed

/**
 * What the nearest-reservation panel's click handlers act on: the output that takes the panel's
 * clicks out of it (to the menu, the vehicles, the search, the settings).
 */
interface ActionTarget
