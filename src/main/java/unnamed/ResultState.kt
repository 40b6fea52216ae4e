package unnamed

/**
 * A result that a screen shows once: an error ([ErrorState5]) or a message for the user
 * ([UserMessage2]).
 */
abstract class ResultState
