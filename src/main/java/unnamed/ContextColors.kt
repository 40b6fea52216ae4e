package unnamed

/**
 * The colours of a context's resources; see [ColorCompat].
 */
typealias ContextColors = ColorCompat
