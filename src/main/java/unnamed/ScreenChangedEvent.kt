package unnamed

/**
 * Event carrying the [key] of the changed screen.
 */
data class ScreenChangedEvent(
    val key: String
) : BannerAction() {

    /**
     * Reports itself as ScreenChanged rather than under the class name, so logs show a shorter
     * tag.
     */
    override fun toString(): String = "ScreenChanged(key=$key)"
}
