package unnamed

/**
 * The main screen's output: the store's handlers and effects hand it the actions that leave the
 * main screen (open a screen, switch a tab, follow a deep link).
 */
interface DeepLinkParser {
    fun dispatch(action: Any)
}
