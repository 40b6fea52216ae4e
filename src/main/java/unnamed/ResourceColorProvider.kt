package unnamed

/**
 * A widget colour given by the colour resource [resId], resolved against the widget's context.
 */
data class ResourceColorProvider(val resId: Int) : ColorProvider
