package unnamed

/**
 * A screen that may handle the back press before its activity does.
 */
interface BackPressControllable {

    /**
     * True when the screen has handled the back press.
     */
    fun handleBackPressed(): Boolean
}
