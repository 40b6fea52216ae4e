package unnamed

/** Base of the events of the sign-in session: a token refreshed, or a refresh that failed. */
abstract class AuthEvent
