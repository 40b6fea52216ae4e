package unnamed

/**
 * Where the legend screen's store hands the actions that leave the screen (such as going back to
 * the map).
 */
interface LegendOutput {
    fun dispatch(action: Any?)
}
