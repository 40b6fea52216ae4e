package unnamed

/**
 * Another name of [BackPressHandler], as some screens name it.
 */
typealias BackPressedHandler = BackPressHandler
