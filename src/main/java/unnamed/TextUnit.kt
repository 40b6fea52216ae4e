package unnamed

/**
 * The font size of widget text ([TextStyle.fontSize]): Compose's TextUnit (sp or em).
 */
typealias TextUnit = androidx.compose.ui.unit.TextUnit
