package unnamed

/**
 * Loads the app's fonts; see [FontLoader].
 */
typealias TypefaceLoader = FontLoader
