package unnamed

/**
 * A screen's density and font scale, as the layout nodes measure with them.
 */
interface ScreenDensity
