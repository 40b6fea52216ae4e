package unnamed

/** Base of the messages that a screen's state carries for the view to show once (see [MessageEvent]). */
abstract class MessageState
