package unnamed

/** The outcome of a step, as a message to show. */
abstract class MessageResult
