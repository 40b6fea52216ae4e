package unnamed

/**
 * The colour of widget text ([TextStyle.color]): a [ColorProvider], fixed or from a resource.
 */
typealias Color2 = ColorProvider
