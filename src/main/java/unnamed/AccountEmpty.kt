package unnamed

/** The account could not be read, and the error is dropped: there is no account. */
object AccountEmpty : AccountResult()
