package unnamed

/** The restore request was accepted; the success screen has been opened. */
object RestorePasswordSuccess
