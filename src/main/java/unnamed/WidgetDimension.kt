package unnamed

/**
 * A size that a widget's width or height modifier asks for: [Fill] takes the room that is left.
 */
abstract class WidgetDimension {
    object Fill : WidgetDimension()
}
