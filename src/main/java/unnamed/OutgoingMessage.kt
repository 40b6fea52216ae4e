package unnamed

/** What a screen's error mapper answers when an error needs no message of its own. */
sealed class OutgoingMessage {

    /** The error is dropped; the screen stays as it is. */
    object ErrorType : OutgoingMessage()
}
