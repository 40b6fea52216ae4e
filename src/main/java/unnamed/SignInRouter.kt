package unnamed

/** The sign-in screen's output that opens the next screens of the flow with its [navigator]. */
class SignInRouter(@JvmField val navigator: Router3) : SignInOutput
