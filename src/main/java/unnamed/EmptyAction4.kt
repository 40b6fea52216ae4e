package unnamed

/** The sign-in flow's answer to an error that needs no message: the state stays as it is. */
object EmptyAction4 : BaseLoginAction()
