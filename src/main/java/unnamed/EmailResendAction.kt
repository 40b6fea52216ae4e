package unnamed

/** The confirmation of the e-mail is sent again. */
object EmailResendAction : BaseErrorState()
