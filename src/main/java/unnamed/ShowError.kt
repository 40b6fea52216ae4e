package unnamed

/** Effect of the enter-ticket screen: [error] is shown to the user through the error handler. */
class ShowError(val error: Throwable)
