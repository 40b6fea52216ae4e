package unnamed

/**
 * Base of the main screen's marker actions that carry nothing (a button press the store matches by
 * type).
 */
abstract class BaseCodec
