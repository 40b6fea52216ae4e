package unnamed

/**
 * Base of the news screen's actions (a news item clicked, the empty default, an error).
 */
abstract class ScreenState3
