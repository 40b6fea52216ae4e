package unnamed

/**
 * Loads drawables from resources; see [DrawableUtils].
 */
typealias DrawableLoader = DrawableUtils
