package unnamed

/**
 * The map screen's output, that its store's handlers hand the user's taps to (the legend, a map
 * object, a reservation): the map's presenter, which owns the router and the screen's events.
 */
interface MapController
