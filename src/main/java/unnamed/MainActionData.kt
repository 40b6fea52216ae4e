package unnamed

/** Base of the main screen's actions that carry data loaded for it (such as the rate-me banner's visibility). */
abstract class MainActionData : MainAction()
